/*
 * Skript effect that changes a vehicle's fuel, either setting it to a number or passing the number
 * to fillUp, depending on which syntax pattern matched.
 */
package me.galdaza.dsskriptaddon.effect;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.event.Event;

public class VehicleFuelEffect extends DSEffect {

    private Expression<DSMoveableObject> obj;
    private Expression<Number> number;
    /**
     * True when the first syntax pattern (index 0) matched, which selects set over fillUp.
     */
    private boolean to;

    @Override
    public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        obj = (Expression<DSMoveableObject>) expr[0];
        number = (Expression<Number>) expr[1];
        to = matchedPattern == 0;
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return getClass().getSimpleName();
    }

    @Override
    protected void execute(Event event) {
        DSMoveableObject vehicle = this.obj.getSingle(event);
        Number number = this.number.getSingle(event);
        // A missing vehicle or number leaves the fuel untouched instead of failing.
        if (vehicle == null || number == null) {
            return;
        }
        // Any Number is widened to double, so an integer 5 becomes 5.0.
        double nbr = number.doubleValue();
        if (to) {
            vehicle.getFuel().set(nbr);
        } else {
            vehicle.getFuel().fillUp(nbr);
        }
    }
}
