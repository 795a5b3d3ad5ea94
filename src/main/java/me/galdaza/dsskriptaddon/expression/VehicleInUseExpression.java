/*
 * Skript expression that yields the vehicle a player is currently in, taken from the player's
 * account. It yields no value when there is no player or no current vehicle.
 */
package me.galdaza.dsskriptaddon.expression;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import java.util.Optional;

import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class VehicleInUseExpression extends DSExpression<DSMoveableObject> {

    private Expression<Player> expr;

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
        // The only argument is the player.
        this.expr = (Expression<Player>) exprs[0];
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return "using a vehicle";
    }

    @Override
    protected DSMoveableObject[] get(Event event) {
        Player player = this.expr.getSingle(event);
        // A missing player returns null before any account lookup is made.
        if (player == null) {
            return null;
        }
        Optional<DSMoveableObject> opt = handler.getPlayerAccount(player).getCurrentVehicle();
        // An empty Optional also yields null, while a present one is wrapped as the single value.
        return opt.isPresent() ? new DSMoveableObject[]{opt.get()} : null;
    }
}
