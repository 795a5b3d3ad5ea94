package me.galdaza.dynamicstands.events;

import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.entity.Player;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * a player joined a vehicle.
 */
public class VehicleMountEvent extends ObjectEvent {

    private final DSMoveableObject vehicle;

    public VehicleMountEvent(Player player, DSMoveableObject vehicle) {
        super(player, vehicle.getType());
        this.vehicle = vehicle;
    }

    public DSMoveableObject getVehicle() {
        return vehicle;
    }
}
