/*
 * Checks the addon's three player conditions; each is false before, and true after, the handler
 * makes the change it tests: mounting, owning or spawning.
 */
package me.galdaza.dsskriptaddon;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ConditionsTest extends AddonTest {

    @Test
    void isDriving() throws Exception {
        ownAndSpawn(car);
        // The car is already owned and spawned here, so this false shows that driving needs a
        // mount.
        assertFalse(check("%player% is driving", player));
        handler.mount(steve, car);
        assertTrue(check("%player% is driving", player));
    }

    @Test
    void owns() throws Exception {
        assertFalse(check("%player% owns %objtype%", player, carType));
        handler.addObject(steve, car);
        assertTrue(check("%player% owns %objtype%", player, carType));
    }

    @Test
    void hasSpawned() throws Exception {
        handler.addObject(steve, car);
        assertFalse(check("%player% has spawned %objtype%", player, carType));
        handler.spawnObject(steve, car);
        assertTrue(check("%player% has spawned %objtype%", player, carType));
    }
}
