package me.galdaza.dynamicstands.events;

import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.entity.Player;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * a player bought fuel for a vehicle.
 */
public class VehicleFuelEvent extends ObjectEvent {

    private final DSMoveableObject vehicle;
    private final double litre;
    private final double price;

    public VehicleFuelEvent(Player player, DSMoveableObject vehicle, double litre, double price) {
        super(player, vehicle.getType());
        this.vehicle = vehicle;
        this.litre = litre;
        this.price = price;
    }

    public DSMoveableObject getVehicle() {
        return vehicle;
    }

    public double getLitre() {
        return litre;
    }

    public double getPrice() {
        return price;
    }
}
