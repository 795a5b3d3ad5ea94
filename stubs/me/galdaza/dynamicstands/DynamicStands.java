package me.galdaza.dynamicstands;

import me.galdaza.dynamicstands.model.objects.ObjectHandler;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * the plugin, holding the objects players own and spawn.
 */
public class DynamicStands extends JavaPlugin {

    private static DynamicStands instance;

    private final ObjectHandler objectHandler = new ObjectHandler();

    public DynamicStands() {
        instance = this;
    }

    /** The plugin created last. */
    public static DynamicStands getInstance() {
        return instance;
    }

    public ObjectHandler getObjectHandler() {
        return objectHandler;
    }
}
