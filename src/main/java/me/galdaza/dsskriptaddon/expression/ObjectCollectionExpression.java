/*
 * Skript expression that yields every object type a player owns, as a multi-valued list built from
 * the handler's per-player list.
 */
package me.galdaza.dsskriptaddon.expression;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import java.util.List;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class ObjectCollectionExpression extends DSExpression<ObjectType> {

    private Expression<Player> expr;

    @Override
    public Class<? extends ObjectType> getReturnType() {
        return ObjectType.class;
    }

    @Override
    public boolean isSingle() {
        // Returning false lets the expression hold several values, one per owned type.
        return false;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        this.expr = (Expression<Player>) exprs[0];
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return "get owned objects";
    }

    @Override
    protected ObjectType[] get(Event event) {
        Player player = this.expr.getSingle(event);
        List<ObjectType> playerObjects = handler.getOwnedObjectsByPlayer(player);
        // The list is copied in order into an array of the same size, so two owned types give a
        // two-element array and none gives an empty one.
        ObjectType[] array = new ObjectType[playerObjects.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = playerObjects.get(i);
        }
        return array;
    }
}
