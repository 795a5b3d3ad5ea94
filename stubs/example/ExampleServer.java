/*
 * Runs the addon once on the stubs: it enables Skript and DynamicStands, loads and enables the
 * addon, drives each kind of syntax by its full pattern and prints the results, then disables the
 * addon.
 */
package example;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.Literal;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.lang.util.SimpleLiteral;
import ch.njol.skript.registrations.Classes;
import ch.njol.skript.registrations.EventValues;

import java.util.ArrayList;
import java.util.List;

import me.galdaza.dynamicstands.DynamicStands;
import me.galdaza.dynamicstands.events.ObjectSpawnEvent;
import me.galdaza.dynamicstands.model.objects.build.ObjectRegistry;
import me.galdaza.dynamicstands.model.objects.build.ObjectType;
import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Start example, not shipped: does the server's and Skript's part with the stand-ins in stubs/ and
 * sets the addon going. Run with {@code mvn -q compile exec:java}.
 */
public class ExampleServer {

    public static void main(String[] args) throws Exception {
        // In Bukkit, Server is an interface provided by the running server; here it is constructed
        // directly.
        Server server = new Server();
        PluginManager pm = server.getPluginManager();
        DynamicStands dynamicStands = new DynamicStands();
        pm.addPlugin("Skript", new Skript());
        pm.addPlugin("DynamicStands", dynamicStands);
        pm.enablePlugin(pm.getPlugin("Skript"));
        pm.enablePlugin(dynamicStands);
        System.out.println("1. Skript and DynamicStands enabled");

        // Bukkit's loadPlugin takes a plugin jar file; this stub's takes no argument.
        JavaPlugin addon = pm.loadPlugin();
        pm.enablePlugin(addon);
        System.out.println("2. " + addon.getClass().getName() + " enabled, registered " + Classes.CLASSES.size() + " types, "
                + Skript.EVENTS.size() + " events, " + Skript.CONDITIONS.size() + " conditions, "
                + Skript.EFFECTS.size() + " effects, " + Skript.EXPRESSIONS.size() + " expressions");

        ObjectRegistry.register(new ObjectType("car", true, 50));
        ObjectRegistry.register(new ObjectType("bench", false, 0));
        Player steve = new Player("Steve");
        System.out.println("3. object types car (moveable, 50 l tank) and bench (fixed); player " + steve);

        // Each line below is what Skript does for one script line; these lines read no event.
        Literal<Player> player = new SimpleLiteral<>(steve);
        Literal<ObjectType> car = new SimpleLiteral<>((ObjectType) Classes.getClassInfo("objtype").getParser()
                .parse("car", ParseContext.DEFAULT));
        Skript.<Effect>create("give object of type %objtype% to %player%", car, player).run(null);
        Skript.<Effect>create("spawn [the] object %objtype% for %player%", car, player).run(null);
        Condition hasSpawned = Skript.create("%player% has spawned %objtype%", player, car);
        System.out.println("4. give and spawn car: Steve owns car " + Skript.<Condition>create("%player% owns %objtype%", player, car)
                .check(null) + ", has spawned car " + hasSpawned.check(null));
        Expression<DSMoveableObject> vehicle = Skript.create("vehicle of %player% with type %objtype%", player, car);
        Skript.<Effect>create("fuel [the] object %vehicle% to %number%", vehicle, new SimpleLiteral<Number>(20)).run(null);
        Skript.<Effect>create("fuel [the] object %vehicle% by %number%", vehicle, new SimpleLiteral<Number>(15)).run(null);
        System.out.println("4. fuel the car to 20, then by 15: fuel " + Skript.<Expression<Double>>create("[get] fuel of %vehicle%", vehicle)
                .getSingle(null) + ", fuel percentage " + Skript.<Expression<Double>>create("[get] fuel percentage of %vehicle%", vehicle)
                .getSingle(null));
        dynamicStands.getObjectHandler().mount(steve, car.getSingle(null));
        Condition driving = Skript.create("%player% is driving", player);
        System.out.println("4. seated: current vehicle " + render("vehicle", Skript.<Expression<DSMoveableObject>>create(
                "current vehicle of %player%", player).getSingle(null)) + ", is driving " + driving.check(null));
        Skript.<Effect>create("eject[s] %player%", player).run(null);
        System.out.println("4. ejected: is driving " + driving.check(null));
        List<String> objects = new ArrayList<>();
        for (ObjectType type : Skript.<SimpleExpression<ObjectType>>create("[get] [all] objects of %player%", player).getAll(null)) {
            objects.add(render("objtype", type));
        }
        System.out.println("4. objects of Steve: " + objects + "; owner of " + render("dsobject", vehicle.getSingle(null)) + ": "
                + Skript.<Expression<Player>>create("owner of %dsobject%", vehicle).getSingle(null));
        Skript.<Effect>create("despawn [the] object %objtype% from %player%", car, player).run(null);
        System.out.println("4. despawned: has spawned car " + hasSpawned.check(null));

        // Bukkit's Location constructor also takes a World first; here it is built from
        // coordinates alone.
        ObjectSpawnEvent spawn = new ObjectSpawnEvent(steve, car.getSingle(null), new Location(10, 64, -5));
        SimpleEvent onSpawn = Skript.create("[on] spawn[ing] object [[of type] %objtype%]", car);
        System.out.println("5. on spawn object of type car: matches " + onSpawn.check(spawn) + ", event-player "
                + EventValues.getEventValue(spawn, Player.class, 0) + ", event-objtype "
                + render("objtype", EventValues.getEventValue(spawn, ObjectType.class, 0)));

        pm.disablePlugin(addon);
        System.out.println("6. addon disabled");
    }

    /** Renders a value as Skript would, through the parser registered under the code name. */
    private static <T> String render(String codeName, T value) {
        return Classes.<T>getClassInfo(codeName).getParser().toString(value, 0);
    }
}
