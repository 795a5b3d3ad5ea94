/*
 * Checks what the addon registers with Skript and how its types parse and render. Registration is
 * measured by the sizes of the Skript stub's static registries, which must grow only when both
 * Skript and DynamicStands are enabled before the addon loads.
 */
package me.galdaza.dsskriptaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import ch.njol.skript.Skript;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.registrations.Classes;
import ch.njol.skript.registrations.EventValues;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import me.galdaza.dynamicstands.DynamicStands;
import me.galdaza.dynamicstands.model.objects.DSObject;
import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

class LoadingAndTypesTest extends AddonTest {

    /** Addons, types, events, conditions, effects, expressions and event values registered. */
    private static List<Integer> registered() {
        return Arrays.asList(Skript.ADDONS.size(), Classes.CLASSES.size(), Skript.EVENTS.size(), Skript.CONDITIONS.size(),
                Skript.EFFECTS.size(), Skript.EXPRESSIONS.size(), EventValues.VALUES.size());
    }

    @Test
    void registersEverythingWhenBothPluginsArePresent() {
        // Any syntax added to or removed from the addon changes these counts, in the order
        // registered() lists them.
        assertEquals(Arrays.asList(1, 3, 5, 3, 5, 5, 16), registered());
        assertSame(dynamicStands, SkriptAddon.getDynamicStands());
    }

    @Test
    void registersNothingWhenEitherPluginIsMissing() throws Exception {
        List<Integer> before = registered();
        // start builds no new Skript here, so the registries filled by startServer stay and must
        // not grow.
        start(new DynamicStands());
        assertEquals(before, registered());

        Skript skript = new Skript();
        // Taken after new Skript(), because its constructor clears every registry.
        before = registered();
        start(skript);
        assertEquals(before, registered());
    }

    @Test
    void typesParseAndRender() {
        Parser<? super Object> objtype = Classes.getClassInfo("objtype").getParser();
        assertSame(car, objtype.parse("car", ParseContext.DEFAULT));
        // Only registered type names parse; boat was never registered, so it gives null.
        assertNull(objtype.parse("boat", ParseContext.DEFAULT));

        handler.spawnObject(steve, car);
        DSObject vehicle = handler.getPlayerAccount(steve).getSpawned(car);
        Parser<? super DSObject> dsobject = Classes.<DSObject>getClassInfo("dsobject").getParser();
        Parser<? super DSMoveableObject> vehicles = Classes.<DSMoveableObject>getClassInfo("vehicle").getParser();
        // Plain rendering shows only the type name; the variable-name form adds the owner's name
        // after a slash.
        assertEquals("DSObject(\"car\")", dsobject.toString(vehicle, 0));
        assertEquals("Vehicle(\"car\")", vehicles.toString((DSMoveableObject) vehicle, 0));
        assertEquals("DSObject(\"car/Steve\")", dsobject.toVariableNameString(vehicle));
        assertEquals("Vehicle(\"car/Steve\")", vehicles.toVariableNameString((DSMoveableObject) vehicle));
    }
}
