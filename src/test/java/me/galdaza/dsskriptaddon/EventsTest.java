/*
 * Checks the addon's five script events against fired DynamicStands events, using a table in which
 * each row holds a pattern, a car event and a bike event. One test creates each event twice, with
 * a car literal and with a null literal for the left-out type, and checks which fired events
 * match. The other reads the registered event values back from the car events through EventValues.
 */
package me.galdaza.dsskriptaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Literal;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.skript.registrations.EventValues;

import org.junit.jupiter.api.Test;

import me.galdaza.dynamicstands.events.ObjectDespawnEvent;
import me.galdaza.dynamicstands.events.ObjectEvent;
import me.galdaza.dynamicstands.events.ObjectSpawnEvent;
import me.galdaza.dynamicstands.events.VehicleEjectEvent;
import me.galdaza.dynamicstands.events.VehicleFuelEvent;
import me.galdaza.dynamicstands.events.VehicleMountEvent;
import me.galdaza.dynamicstands.model.objects.build.ObjectType;
import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

class EventsTest extends AddonTest {

    /**
     * Bike is never registered with ObjectRegistry; it serves only as a type other than car.
     */
    private final ObjectType bike = new ObjectType("bike", true, 20);
    /**
     * One car vehicle is shared by the mount, eject and fuel rows, so their vehicle values can be
     * checked by identity.
     */
    private final DSMoveableObject vehicle = new DSMoveableObject(car, steve);
    private final Location place = new Location(1, 2, 3);

    /** Each event pattern with a car event and a bike event it fires for. */
    private final Object[][] events = {
        {"[on] spawn[ing] object [[of type] %objtype%]", new ObjectSpawnEvent(steve, car, place), new ObjectSpawnEvent(steve, bike, place)},
        {"[on] despawn[ing] object [[of type] %objtype%]", new ObjectDespawnEvent(steve, car), new ObjectDespawnEvent(steve, bike)},
        {"[on] join[ing] vehicle [[of type] %objtype%]", new VehicleMountEvent(steve, vehicle),
            new VehicleMountEvent(steve, new DSMoveableObject(bike, steve))},
        {"[on] eject[ing] vehicle [[of type] %objtype%]", new VehicleEjectEvent(steve, vehicle),
            new VehicleEjectEvent(steve, new DSMoveableObject(bike, steve))},
        {"[on] fuel[ing] vehicle [[of type] %objtype%]", new VehicleFuelEvent(steve, vehicle, 12, 30),
            new VehicleFuelEvent(steve, new DSMoveableObject(bike, steve), 12, 30)},
    };

    @Test
    void eventsMatchTheirTypeOrAnyWhenNoTypeIsGiven() throws Exception {
        // This fired event is not of any DynamicStands event class: a typed pattern must reject it
        // and an untyped one must accept it.
        Event other = new Event() { };
        for (Object[] event : events) {
            SimpleEvent ofCar = Skript.create((String) event[0], carType);
            // A single null literal stands for the optional type left out, which is what the
            // Skript stub hands to init.
            SimpleEvent ofAny = Skript.create((String) event[0], (Literal<?>) null);
            assertTrue(ofCar.check((Event) event[1]), (String) event[0]);
            assertFalse(ofCar.check((Event) event[2]), (String) event[0]);
            assertFalse(ofCar.check(other), (String) event[0]);
            assertTrue(ofAny.check((Event) event[2]), (String) event[0]);
            assertTrue(ofAny.check(other), (String) event[0]);
        }
    }

    @Test
    void eventValuesReadBack() {
        for (Object[] event : events) {
            ObjectEvent fired = (ObjectEvent) event[1];
            // Each row's car event must give Steve and car at time 0; the stub's lookup needs the
            // registered value class to match exactly.
            assertSame(steve, EventValues.getEventValue(fired, Player.class, 0));
            assertSame(car, EventValues.getEventValue(fired, ObjectType.class, 0));
        }
        assertSame(place, EventValues.getEventValue((Event) events[0][1], Location.class, 0));
        // Rows 2 to 4 hold the mount, eject and fuel events, the only ones that carry a vehicle.
        for (int i = 2; i < events.length; i++) {
            assertSame(vehicle, EventValues.getEventValue((Event) events[i][1], DSMoveableObject.class, 0));
        }
        // The fuel event's two numbers come back under different classes: 12 as double.class and
        // 30 as Number.class.
        assertEquals(12.0, EventValues.getEventValue((Event) events[4][1], double.class, 0));
        assertEquals(30.0, EventValues.getEventValue((Event) events[4][1], Number.class, 0));
    }
}
