package me.galdaza.dynamicstands.model.objects;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.entity.Player;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * a player's spawned object of one type.
 */
public class DSObject {

    private final ObjectType type;
    private final Player owner;

    public DSObject(ObjectType type, Player owner) {
        this.type = type;
        this.owner = owner;
    }

    public ObjectType getType() {
        return type;
    }

    public Player getOwner() {
        return owner;
    }
}
