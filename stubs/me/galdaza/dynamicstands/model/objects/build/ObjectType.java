package me.galdaza.dynamicstands.model.objects.build;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * a kind of object; a moveable one is a vehicle with a fuel tank.
 */
public class ObjectType {

    private final String name;
    private final boolean moveable;
    private final double tankCapacity;

    public ObjectType(String name, boolean moveable, double tankCapacity) {
        this.name = name;
        this.moveable = moveable;
        this.tankCapacity = tankCapacity;
    }

    public String getName() {
        return name;
    }

    public boolean isMoveable() {
        return moveable;
    }

    public double getTankCapacity() {
        return tankCapacity;
    }
}
