/*
 * Skript expression that reports a vehicle's fuel as a single double, either the current state or
 * the current ratio, depending on which syntax pattern matched.
 */
package me.galdaza.dsskriptaddon.expression;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.event.Event;

public class VehicleFuelExpression extends DSExpression<Double> {

    private Expression<DSMoveableObject> expr;
    private boolean percent;

    @Override
    public Class<? extends Double> getReturnType() {
        return Double.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        this.expr = (Expression<DSMoveableObject>) exprs[0];
        // The second pattern (index 1) selects the ratio, and any other pattern selects the
        // current state.
        this.percent = matchedPattern == 1;
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return "getting the owner of an object";
    }

    @Override
    protected Double[] get(Event event) {
        DSMoveableObject object = this.expr.getSingle(event);
        // A missing vehicle yields null, meaning no value; otherwise one Double is wrapped in an
        // array.
        return object != null ? new Double[]{percent ? object.getFuel().getCurrentRatio() : object.getFuel().getCurrentState()} : null;
    }
}
