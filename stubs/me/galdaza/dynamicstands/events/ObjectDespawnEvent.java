package me.galdaza.dynamicstands.events;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.entity.Player;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * a player's object was despawned.
 */
public class ObjectDespawnEvent extends ObjectEvent {

    public ObjectDespawnEvent(Player player, ObjectType objectType) {
        super(player, objectType);
    }
}
