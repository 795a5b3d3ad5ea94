/*
 * Evaluates the addon's expressions through getSingle or getAll with a null event and compares the
 * results with the handler's own state. The values checked are the vehicle of a given type, the
 * current vehicle, the owned objects, a vehicle's owner, and its fuel and fuel fraction.
 */
package me.galdaza.dsskriptaddon;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.util.SimpleExpression;

import org.junit.jupiter.api.Test;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;
import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

class ExpressionsTest extends AddonTest {

    private static final String VEHICLE = "vehicle of %player% with type %objtype%";

    @Test
    void vehicleOfTypeAndCurrentVehicle() throws Exception {
        ownAndSpawn(car);
        ownAndSpawn(bench);
        DSMoveableObject vehicle = single(VEHICLE, player, carType);
        assertSame(handler.getPlayerAccount(steve).getSpawned(car), vehicle);
        // Bench is owned and spawned too, yet the vehicle expression must give null for it.
        assertNull(single(VEHICLE, player, benchType));

        assertNull(single("current vehicle of %player%", player));
        handler.mount(steve, car);
        assertSame(vehicle, single("current vehicle of %player%", player));
    }

    @Test
    void objectsOfInOrder() throws Exception {
        handler.addObject(steve, bench);
        handler.addObject(steve, car);
        SimpleExpression<ObjectType> objects = Skript.create("[get] [all] objects of %player%", player);
        // Types come back in the order they were given: bench before car.
        assertArrayEquals(new ObjectType[] {bench, car}, objects.getAll(null));
    }

    @Test
    void ownerOf() throws Exception {
        handler.addObject(steve, car);
        // The expression is created before the car is spawned and is evaluated again on each
        // getSingle, so the owner is null first and Steve after spawning.
        Expression<DSMoveableObject> vehicle = Skript.create(VEHICLE, player, carType);
        assertNull(single("owner of %dsobject%", vehicle));
        handler.spawnObject(steve, car);
        assertSame(steve, single("owner of %dsobject%", vehicle));
    }

    @Test
    void fuelAndFuelPercentage() throws Exception {
        ownAndSpawn(car);
        Expression<DSMoveableObject> vehicle = Skript.create(VEHICLE, player, carType);
        vehicle.getSingle(null).getFuel().set(10);
        assertEquals(10.0, (Double) single("[get] fuel of %vehicle%", vehicle));
        // 10 of the car's 50 gives 0.2, a fraction and not a percent.
        assertEquals(0.2, (Double) single("[get] fuel percentage of %vehicle%", vehicle));
    }
}
