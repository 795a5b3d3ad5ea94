package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Bukkit server API (not the real server): the plugins of one server, by name.
 */
public class PluginManager {

    private final Server server;
    private final Map<String, JavaPlugin> plugins = new HashMap<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    /** Host side: puts the plugin on this server under its name. */
    public void addPlugin(String name, JavaPlugin plugin) {
        plugin.setUp(server, name);
        plugins.put(name, plugin);
    }

    /**
     * Host side: loads a plugin as a server does, from the plugin.yml found on the classpath:
     * the class named by its {@code main}, added under its {@code name}.
     */
    public JavaPlugin loadPlugin() throws IOException, ReflectiveOperationException {
        ClassLoader loader = PluginManager.class.getClassLoader();
        Properties description = new Properties();
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            // Reads flat key: value lines only, not full YAML as Bukkit does.
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        addPlugin(description.getProperty("name"), plugin);
        return plugin;
    }

    /** Host side. */
    public void enablePlugin(JavaPlugin plugin) {
        // Runs on every call; Bukkit skips a plugin already enabled.
        plugin.onEnable();
    }

    /** Host side. */
    public void disablePlugin(JavaPlugin plugin) {
        plugin.onDisable();
    }
}
