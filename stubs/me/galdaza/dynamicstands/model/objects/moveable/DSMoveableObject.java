package me.galdaza.dynamicstands.model.objects.moveable;

import me.galdaza.dynamicstands.model.objects.DSObject;
import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.entity.Player;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * a spawned vehicle, with a tank as large as its type's.
 */
public class DSMoveableObject extends DSObject {

    private final Fuel fuel;

    public DSMoveableObject(ObjectType type, Player owner) {
        super(type, owner);
        this.fuel = new Fuel(type.getTankCapacity());
    }

    public Fuel getFuel() {
        return fuel;
    }
}
