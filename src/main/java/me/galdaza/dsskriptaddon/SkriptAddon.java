/*
 * Hooks the DynamicStands plugin into Skript once both plugins are present on the server. onEnable
 * delegates to loadSkriptExtension, which checks for both plugins, stores the DynamicStands
 * instance in a static field, registers this plugin as a Skript addon and then adds syntax in a
 * fixed order: class infos first, then events with their event values, conditions, effects and
 * expressions. Other classes reach the stored instance through getDynamicStands, which returns
 * null until that check has passed.
 */
package me.galdaza.dsskriptaddon;

import ch.njol.skript.Skript;
import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.registrations.Classes;
import ch.njol.skript.registrations.EventValues;
import ch.njol.skript.util.Getter;

import me.galdaza.dsskriptaddon.classes.ObjectParser;
import me.galdaza.dsskriptaddon.classes.ObjectTypeParser;
import me.galdaza.dsskriptaddon.classes.VehicleParser;
import me.galdaza.dsskriptaddon.condition.DrivingCondition;
import me.galdaza.dsskriptaddon.condition.OwningCondition;
import me.galdaza.dsskriptaddon.condition.SpawningCondition;
import me.galdaza.dsskriptaddon.effect.ObjectGiveEffect;
import me.galdaza.dsskriptaddon.effect.VehicleDespawnEffect;
import me.galdaza.dsskriptaddon.effect.VehicleEjectEffect;
import me.galdaza.dsskriptaddon.effect.VehicleFuelEffect;
import me.galdaza.dsskriptaddon.effect.VehicleSpawnEffect;
import me.galdaza.dsskriptaddon.event.ObjectTypeEvent;
import me.galdaza.dsskriptaddon.expression.ObjectCollectionExpression;
import me.galdaza.dsskriptaddon.expression.ObjectOwnerExpression;
import me.galdaza.dsskriptaddon.expression.VehicleFuelExpression;
import me.galdaza.dsskriptaddon.expression.VehicleInUseExpression;
import me.galdaza.dsskriptaddon.expression.VehicleSpawnedExpression;
import me.galdaza.dynamicstands.DynamicStands;
import me.galdaza.dynamicstands.events.ObjectDespawnEvent;
import me.galdaza.dynamicstands.events.ObjectSpawnEvent;
import me.galdaza.dynamicstands.events.VehicleEjectEvent;
import me.galdaza.dynamicstands.events.VehicleFuelEvent;
import me.galdaza.dynamicstands.events.VehicleMountEvent;
import me.galdaza.dynamicstands.model.objects.DSObject;
import me.galdaza.dynamicstands.model.objects.build.ObjectType;
import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SkriptAddon extends JavaPlugin{

	/**
	 * Codename of the ObjectType class info, reused in the event, effect and expression patterns;
	 * the conditions and ObjectGiveEffect write "%objtype%" literally, so renaming this constant
	 * would not update those patterns.
	 */
	private static final String OBJECT_TYPE = "objtype";
	/**
	 * Static so syntax classes can read it without a plugin reference; it is assigned only when
	 * both required plugins are found and is null otherwise.
	 */
	private static DynamicStands dynamicStands;

	@Override
	public void onDisable() {
		getLogger().info("Shutting down...");
	}

	@Override
	public void onEnable() {
		loadSkriptExtension();
	}

	private void loadSkriptExtension() {
		final PluginManager pm = getServer().getPluginManager();
		// If either plugin is missing, nothing is registered, no message is logged and the
		// DynamicStands reference stays null.
		if (pm.getPlugin("Skript") != null && pm.getPlugin("DynamicStands") != null) {
			dynamicStands = DynamicStands.getInstance();
			getLogger().info("DynamicStands has been found and the skript addon has been loaded.");

			// The addon is registered before any syntax, and classes are registered before the
			// patterns that name them through %dsobject%, %vehicle% or %objtype%.
			Skript.registerAddon(this);

			registerClasses();
			registerEvents();
			registerConditions();
			registerEffects();
			registerExpressions();
		}
	}

	/**
	 * Each DynamicStands event is bound to ObjectTypeEvent with a pattern whose object-type part
	 * is optional. The event values registered after it let scripts read the player, object type,
	 * location, vehicle, litres or price from the running event.
	 */
	private void registerEvents() {
		//noinspection unchecked
		Skript.registerEvent("ObjectSpawnEvent",
				ObjectTypeEvent.class,
				ObjectSpawnEvent.class,
				"[on] spawn[ing] object [[of type] %" + OBJECT_TYPE + "%]");
		// The final argument 0 registers the getter as the event's present-time value, so it
		// returns what the event holds when the script runs.
		EventValues.registerEventValue(ObjectSpawnEvent.class, Player.class, new Getter<Player, ObjectSpawnEvent>() {
			@Override
			public Player get(ObjectSpawnEvent event) {
				return event.getPlayer();
			}
		}, 0);
		EventValues.registerEventValue(ObjectSpawnEvent.class, ObjectType.class, new Getter<ObjectType, ObjectSpawnEvent>() {
			@Override
			public ObjectType get(ObjectSpawnEvent event) {
				return event.getObjectType();
			}
		}, 0);
		EventValues.registerEventValue(ObjectSpawnEvent.class, Location.class, new Getter<Location, ObjectSpawnEvent>() {
			@Override
			public Location get(ObjectSpawnEvent event) {
				return event.getSpawnLocation();
			}
		}, 0);
		//noinspection unchecked
		Skript.registerEvent("ObjectDespawnEvent",
				ObjectTypeEvent.class,
				ObjectDespawnEvent.class,
				"[on] despawn[ing] object [[of type] %" + OBJECT_TYPE + "%]");
		EventValues.registerEventValue(ObjectDespawnEvent.class, Player.class, new Getter<Player, ObjectDespawnEvent>() {
			@Override
			public Player get(ObjectDespawnEvent event) {
				return event.getPlayer();
			}
		}, 0);
		EventValues.registerEventValue(ObjectDespawnEvent.class, ObjectType.class, new Getter<ObjectType, ObjectDespawnEvent>() {
			@Override
			public ObjectType get(ObjectDespawnEvent event) {
				return event.getObjectType();
			}
		}, 0);
		//noinspection unchecked
		Skript.registerEvent("VehicleMountEvent",
				ObjectTypeEvent.class,
				VehicleMountEvent.class,
				"[on] join[ing] vehicle [[of type] %" + OBJECT_TYPE + "%]");
		EventValues.registerEventValue(VehicleMountEvent.class, Player.class, new Getter<Player, VehicleMountEvent>() {
			@Override
			public Player get(VehicleMountEvent event) {
				return event.getPlayer();
			}
		}, 0);
		EventValues.registerEventValue(VehicleMountEvent.class, ObjectType.class, new Getter<ObjectType, VehicleMountEvent>() {
			@Override
			public ObjectType get(VehicleMountEvent event) {
				return event.getObjectType();
			}
		}, 0);
		EventValues.registerEventValue(VehicleMountEvent.class, DSMoveableObject.class, new Getter<DSMoveableObject, VehicleMountEvent>() {
			@Override
			public DSMoveableObject get(VehicleMountEvent event) {
				return event.getVehicle();
			}
		}, 0);
		//noinspection unchecked
		Skript.registerEvent("VehicleEjectEvent",
				ObjectTypeEvent.class,
				VehicleEjectEvent.class,
				"[on] eject[ing] vehicle [[of type] %" + OBJECT_TYPE + "%]");
		EventValues.registerEventValue(VehicleEjectEvent.class, Player.class, new Getter<Player, VehicleEjectEvent>() {
			@Override
			public Player get(VehicleEjectEvent event) {
				return event.getPlayer();
			}
		}, 0);
		EventValues.registerEventValue(VehicleEjectEvent.class, ObjectType.class, new Getter<ObjectType, VehicleEjectEvent>() {
			@Override
			public ObjectType get(VehicleEjectEvent event) {
				return event.getObjectType();
			}
		}, 0);
		EventValues.registerEventValue(VehicleEjectEvent.class, DSMoveableObject.class, new Getter<DSMoveableObject, VehicleEjectEvent>() {
			@Override
			public DSMoveableObject get(VehicleEjectEvent event) {
				return event.getVehicle();
			}
		}, 0);
		//noinspection unchecked
		Skript.registerEvent("VehicleFuelEvent",
				ObjectTypeEvent.class,
				VehicleFuelEvent.class,
				"[on] fuel[ing] vehicle [[of type] %" + OBJECT_TYPE + "%]");
		EventValues.registerEventValue(VehicleFuelEvent.class, Player.class, new Getter<Player, VehicleFuelEvent>() {
			@Override
			public Player get(VehicleFuelEvent event) {
				return event.getPlayer();
			}
		}, 0);
		EventValues.registerEventValue(VehicleFuelEvent.class, ObjectType.class, new Getter<ObjectType, VehicleFuelEvent>() {
			@Override
			public ObjectType get(VehicleFuelEvent event) {
				return event.getObjectType();
			}
		}, 0);
		EventValues.registerEventValue(VehicleFuelEvent.class, DSMoveableObject.class, new Getter<DSMoveableObject, VehicleFuelEvent>() {
			@Override
			public DSMoveableObject get(VehicleFuelEvent event) {
				return event.getVehicle();
			}
		}, 0);
		// Litre and price are registered under different types (double and number), so each is
		// reachable by its own type.
		EventValues.registerEventValue(VehicleFuelEvent.class, double.class, new Getter<Double, VehicleFuelEvent>() {
			@Override
			public Double get(VehicleFuelEvent event) {
				return event.getLitre();
			}
		}, 0);
		EventValues.registerEventValue(VehicleFuelEvent.class, Number.class, new Getter<Number, VehicleFuelEvent>() {
			@Override
			public Number get(VehicleFuelEvent event) {
				return event.getPrice();
			}
		}, 0);
	}

	private void registerConditions() {
		Skript.registerCondition(DrivingCondition.class,
				"%player% is driving");
		Skript.registerCondition(OwningCondition.class,
				"%player% owns %objtype%");
		Skript.registerCondition(SpawningCondition.class,
				"%player% has spawned %objtype%");
	}

	private void registerEffects() {
		Skript.registerEffect(VehicleEjectEffect.class,
				"eject[s] %player%");
		Skript.registerEffect(VehicleSpawnEffect.class,
				"spawn [the] object %" + OBJECT_TYPE + "% for %player%");
		Skript.registerEffect(VehicleDespawnEffect.class,
				"despawn [the] object %" + OBJECT_TYPE + "% from %player%");
		// Both patterns share one effect class; Skript passes the index of the matched pattern to
		// the effect, 0 for "to" and 1 for "by".
		Skript.registerEffect(VehicleFuelEffect.class,
				"fuel [the] object %vehicle% to %number%",
				"fuel [the] object %vehicle% by %number%");
		Skript.registerEffect(ObjectGiveEffect.class,
				"give object of type %objtype% to %player%");
	}

	private void registerExpressions() {
		// SIMPLE expressions are matched directly from their patterns without combining with other
		// expressions.
		Skript.registerExpression(VehicleInUseExpression.class,
				DSMoveableObject.class,
				ExpressionType.SIMPLE,
				"current vehicle of %player%");
		Skript.registerExpression(VehicleSpawnedExpression.class,
				DSMoveableObject.class,
				ExpressionType.SIMPLE,
				"vehicle of %player% with type %" + OBJECT_TYPE + "%");
		// Although the pattern says "objects", the declared return type is ObjectType, so results
		// are object types rather than DSObject instances.
		Skript.registerExpression(ObjectCollectionExpression.class,
				ObjectType.class,
				ExpressionType.SIMPLE,
				"[get] [all] objects of %player%");
		Skript.registerExpression(ObjectOwnerExpression.class,
				Player.class,
				ExpressionType.SIMPLE,
				"owner of %dsobject%");
		// Both patterns return a Double through the same class, and the matched pattern index
		// separates plain fuel from fuel percentage.
		Skript.registerExpression(VehicleFuelExpression.class,
				Double.class,
				ExpressionType.SIMPLE,
				"[get] fuel of %vehicle%",
				"[get] fuel percentage of %vehicle%");
	}
	
	private void registerClasses() {
		// The codename "dsobject" is what the %dsobject% placeholder in the owner expression
		// refers to.
		Classes.registerClass(new ClassInfo<>(DSObject.class, "dsobject")
				.user("dsobject")
				.name("dsobject")
				.parser(new ObjectParser()));
		// The codename "vehicle" backs the %vehicle% placeholders in the fuel effect and the fuel
		// expression.
		Classes.registerClass(new ClassInfo<>(DSMoveableObject.class, "vehicle")
				.user("vehicle")
				.name("vehicle")
				.parser(new VehicleParser()));
		Classes.registerClass(new ClassInfo<>(ObjectType.class, OBJECT_TYPE)
				.user(OBJECT_TYPE)
				.name(OBJECT_TYPE)
				.parser(new ObjectTypeParser()));
	}

	/**
	 * Returns null if it is called before onEnable or when Skript or DynamicStands was absent at
	 * startup.
	 */
	public static DynamicStands getDynamicStands() {
		return dynamicStands;
	}
}
