package me.galdaza.dynamicstands.model.objects.moveable;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * the fuel in a vehicle's tank.
 */
public class Fuel {

    private final double capacity;
    private double state;

    public Fuel(double capacity) {
        this.capacity = capacity;
    }

    /** Replaces the level. */
    public void set(double level) {
        state = level;
    }

    /** Adds the amount, up to the tank's capacity. */
    public void fillUp(double amount) {
        state = Math.min(capacity, state + amount);
    }

    public double getCurrentState() {
        return state;
    }

    /** The level as a part of the capacity. */
    public double getCurrentRatio() {
        return state / capacity;
    }
}
