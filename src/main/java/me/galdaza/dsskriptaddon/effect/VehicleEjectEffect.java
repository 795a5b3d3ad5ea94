/*
 * Skript effect that ejects a player from the vehicle their account currently lists. It looks up
 * that vehicle's type and hands the player and the type to the handler.
 */
package me.galdaza.dsskriptaddon.effect;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import java.util.Optional;

import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class VehicleEjectEffect extends DSEffect {

    private Expression<Player> player;

    @Override
    public boolean init(Expression<?>[] expr, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        this.player = (Expression<Player>) expr[0];
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return getClass().getSimpleName();
    }

    @Override
    protected void execute(Event event) {
        Player player = this.player.getSingle(event);
        // An empty Optional means the player is in no vehicle, and the effect then does nothing.
        Optional<DSMoveableObject> objOpt = oh.getPlayerAccount(player).getCurrentVehicle();
        if (objOpt.isPresent()) {
            // The handler is addressed by object type, so the type of the current vehicle is
            // passed rather than the vehicle itself.
            this.oh.eject(player, objOpt.get().getType());
        }
    }
}
