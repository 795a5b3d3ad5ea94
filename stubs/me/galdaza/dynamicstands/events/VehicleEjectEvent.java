package me.galdaza.dynamicstands.events;

import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.entity.Player;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * a player left a vehicle.
 */
public class VehicleEjectEvent extends ObjectEvent {

    private final DSMoveableObject vehicle;

    public VehicleEjectEvent(Player player, DSMoveableObject vehicle) {
        super(player, vehicle.getType());
        this.vehicle = vehicle;
    }

    public DSMoveableObject getVehicle() {
        return vehicle;
    }
}
