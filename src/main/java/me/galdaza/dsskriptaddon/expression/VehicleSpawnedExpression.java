/*
 * Skript expression that yields a player's spawned object of a given type, read from the player's
 * account, and only when that type is moveable.
 */
package me.galdaza.dsskriptaddon.expression;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.galdaza.dynamicstands.model.objects.DSObject;
import me.galdaza.dynamicstands.model.objects.build.ObjectType;
import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class VehicleSpawnedExpression extends DSExpression<DSMoveableObject> {

    private Expression<Player> expr;
    private Expression<ObjectType> type;

    @Override
    public Class<? extends DSMoveableObject> getReturnType() {
        return DSMoveableObject.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        this.expr = (Expression<Player>) exprs[0];
        // Player is the first argument and object type the second.
        this.type = (Expression<ObjectType>) exprs[1];
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return "using a vehicle";
    }

    @Override
    protected DSMoveableObject[] get(Event event) {
        Player player = this.expr.getSingle(event);
        ObjectType ot = this.type.getSingle(event);
        // Without both values no lookup is made, and null means no value.
        if (player == null || ot == null) {
            return null;
        }
        DSObject obj = handler.getPlayerAccount(player).getSpawned(ot);
        // Only a moveable type is cast to DSMoveableObject and returned as the single value. For
        // any other type the result is null, even when an object of that type is spawned.
        return ot.isMoveable() ? new DSMoveableObject[]{(DSMoveableObject) obj} : null;
    }
}
