package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

/**
 * Stand-in for the Bukkit server API (not the real server): a plugin, given its server and name
 * when the server adds it.
 */
public abstract class JavaPlugin {

    private Server server;
    private Logger logger;

    /** Host side: called by the server's PluginManager when it adds the plugin. */
    public final void setUp(Server server, String name) {
        this.server = server;
        // Plain logger, without Bukkit's plugin-name prefix.
        this.logger = Logger.getLogger(name);
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
