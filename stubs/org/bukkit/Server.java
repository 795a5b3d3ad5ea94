package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the Minecraft server (not rebuilt): no world, only the plugins it holds.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager(this);

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
