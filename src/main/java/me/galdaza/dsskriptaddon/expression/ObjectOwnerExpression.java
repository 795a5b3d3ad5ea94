/*
 * Skript expression that yields the owner of an object, reading the object from its argument on
 * each evaluation.
 */
package me.galdaza.dsskriptaddon.expression;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.galdaza.dynamicstands.model.objects.DSObject;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class ObjectOwnerExpression extends DSExpression<Player> {

    private Expression<DSObject> expr;

    @Override
    public Class<? extends Player> getReturnType() {
        return Player.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        // The only argument is the object whose owner is wanted.
        this.expr = (Expression<DSObject>) exprs[0];
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return "getting the owner of an object";
    }

    @Override
    protected Player[] get(Event event) {
        DSObject object = this.expr.getSingle(event);
        // A missing object yields null, meaning no value; otherwise the result is a one-element
        // array holding what getOwner returns.
        return object != null ? new Player[]{object.getOwner()} : null;
    }
}
