package me.galdaza.dynamicstands.events;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * a player's object was spawned at a place.
 */
public class ObjectSpawnEvent extends ObjectEvent {

    private final Location spawnLocation;

    public ObjectSpawnEvent(Player player, ObjectType objectType, Location spawnLocation) {
        super(player, objectType);
        this.spawnLocation = spawnLocation;
    }

    public Location getSpawnLocation() {
        return spawnLocation;
    }
}
