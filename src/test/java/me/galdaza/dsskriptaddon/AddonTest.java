package me.galdaza.dsskriptaddon;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.Literal;
import ch.njol.skript.lang.util.SimpleLiteral;

import org.junit.jupiter.api.BeforeEach;

import me.galdaza.dynamicstands.DynamicStands;
import me.galdaza.dynamicstands.model.objects.ObjectHandler;
import me.galdaza.dynamicstands.model.objects.build.ObjectRegistry;
import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Joins the addon as the program does (Skript and DynamicStands on a server, the addon loaded from
 * plugin.yml and enabled) and uses its syntax as Skript would: found by pattern, created, init, run.
 */
abstract class AddonTest {

    /**
     * JUnit builds a new instance for each test, so these fields start fresh every time.
     */
    protected final Player steve = new Player("Steve");
    protected final Literal<Player> player = new SimpleLiteral<>(steve);
    protected final ObjectType car = new ObjectType("car", true, 50);
    protected final ObjectType bench = new ObjectType("bench", false, 0);
    protected final Literal<ObjectType> carType = new SimpleLiteral<>(car);
    protected final Literal<ObjectType> benchType = new SimpleLiteral<>(bench);
    protected DynamicStands dynamicStands;
    protected ObjectHandler handler;

    @BeforeEach
    void startServer() throws Exception {
        // Registered on every test and before the plugins start, so car and bench exist before the
        // addon is enabled.
        ObjectRegistry.register(car);
        ObjectRegistry.register(bench);
        dynamicStands = new DynamicStands();
        // A new Skript clears every registry, so each test's counts and lookups see only what this
        // start registered.
        start(new Skript(), dynamicStands);
        handler = dynamicStands.getObjectHandler();
    }

    /** Puts the plugins on a new server under their names, enables them, then loads and enables the addon. */
    static void start(JavaPlugin... plugins) throws Exception {
        PluginManager pm = new Server().getPluginManager();
        for (JavaPlugin plugin : plugins) {
            // The key is the class's simple name, so Skript goes in as "Skript" and DynamicStands
            // as "DynamicStands".
            pm.addPlugin(plugin.getClass().getSimpleName(), plugin);
            // Plugins are enabled in the order given.
            pm.enablePlugin(plugin);
        }
        // The addon is loaded and enabled only after the given plugins are enabled; with either
        // one absent it registers nothing.
        pm.enablePlugin(pm.loadPlugin());
    }

    /** Gives the player Steve an object of the type and spawns it, as DynamicStands would. */
    void ownAndSpawn(ObjectType type) {
        handler.addObject(steve, type);
        handler.spawnObject(steve, type);
    }

    /**
     * create throws when no syntax has the pattern and gives null when init refuses, which fails
     * here with a NullPointerException.
     */
    static void run(String pattern, Expression<?>... exprs) throws Exception {
        Skript.<Effect>create(pattern, exprs).run(null);
    }

    static boolean check(String pattern, Expression<?>... exprs) throws Exception {
        return Skript.<Condition>create(pattern, exprs).check(null);
    }

    /**
     * T is unchecked, so a wrong target type fails only where the caller uses the value.
     */
    static <T> T single(String pattern, Expression<?>... exprs) throws Exception {
        return Skript.<Expression<T>>create(pattern, exprs).getSingle(null);
    }
}
