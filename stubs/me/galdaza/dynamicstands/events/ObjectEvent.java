package me.galdaza.dynamicstands.events;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * an event about a player's object of one type.
 */
public abstract class ObjectEvent extends Event {

    private final Player player;
    private final ObjectType objectType;

    protected ObjectEvent(Player player, ObjectType objectType) {
        this.player = player;
        this.objectType = objectType;
    }

    public Player getPlayer() {
        return player;
    }

    public ObjectType getObjectType() {
        return objectType;
    }
}
