/*
 * Runs the addon's effects by their patterns against the handler of a fresh DynamicStands, then
 * checks the handler's state: giving, spawning, despawning, ejecting and fuelling. Each test also
 * feeds a case that must change nothing: spawning an unowned object, despawning twice, ejecting a
 * player who is not driving, or fuelling with an empty literal.
 */
package me.galdaza.dsskriptaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.util.SimpleLiteral;

import org.junit.jupiter.api.Test;

import me.galdaza.dynamicstands.model.objects.DSObject;
import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

class EffectsTest extends AddonTest {

    /**
     * These are constants because the create lookup matches the registered pattern text exactly,
     * optional brackets included.
     */
    private static final String SPAWN = "spawn [the] object %objtype% for %player%";
    private static final String DESPAWN = "despawn [the] object %objtype% from %player%";

    @Test
    void giveSpawnAndDespawn() throws Exception {
        run("give object of type %objtype% to %player%", carType, player);
        assertTrue(handler.hasObject(steve, car));
        run(SPAWN, carType, player);
        assertTrue(handler.isSpawned(steve, car));
        run(DESPAWN, carType, player);
        assertFalse(handler.isSpawned(steve, car));
        // A second despawn of an already despawned car must leave Steve still owning it.
        run(DESPAWN, carType, player);
        assertTrue(handler.hasObject(steve, car));
    }

    @Test
    void spawnNeedsOwnershipAndSpawnsOnlyOnce() throws Exception {
        // Steve owns nothing yet, so this spawn must not happen.
        run(SPAWN, carType, player);
        assertFalse(handler.isSpawned(steve, car));

        handler.addObject(steve, car);
        run(SPAWN, carType, player);
        DSObject first = handler.getPlayerAccount(steve).getSpawned(car);
        run(SPAWN, carType, player);
        // A second spawn keeps the first spawned object rather than replacing it, hence the
        // identity check.
        assertSame(first, handler.getPlayerAccount(steve).getSpawned(car));
    }

    @Test
    void ejectLeavesTheCurrentVehicleOnly() throws Exception {
        // Ejecting a player who is not driving is only expected not to throw.
        run("eject[s] %player%", player);
        ownAndSpawn(car);
        handler.mount(steve, car);
        run("eject[s] %player%", player);
        assertFalse(handler.getPlayerAccount(steve).isDrivingAnything());
    }

    @Test
    void fuelToSetsAndByAdds() throws Exception {
        ownAndSpawn(car);
        DSMoveableObject vehicle = (DSMoveableObject) handler.getPlayerAccount(steve).getSpawned(car);
        Expression<DSMoveableObject> carVehicle = new SimpleLiteral<>(vehicle);
        run("fuel [the] object %vehicle% to %number%", carVehicle, new SimpleLiteral<Number>(30));
        run("fuel [the] object %vehicle% to %number%", carVehicle, new SimpleLiteral<Number>(20));
        // Fuelling to a value sets it: 30 then 20 leaves 20, not the larger of the two.
        assertEquals(20.0, vehicle.getFuel().getCurrentState());
        run("fuel [the] object %vehicle% by %number%", carVehicle, new SimpleLiteral<Number>(15));
        assertEquals(35.0, vehicle.getFuel().getCurrentState());
        // An empty literal gives null from getSingle, for the vehicle here and for the amount
        // below, and the fuel stays at 35.
        run("fuel [the] object %vehicle% to %number%", new SimpleLiteral<DSMoveableObject>(), new SimpleLiteral<Number>(5));
        run("fuel [the] object %vehicle% by %number%", carVehicle, new SimpleLiteral<Number>());
        assertEquals(35.0, vehicle.getFuel().getCurrentState());
    }
}
