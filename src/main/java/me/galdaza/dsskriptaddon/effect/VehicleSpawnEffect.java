/*
 * Skript effect that spawns a player's object of a given type, but only when the handler reports
 * that the player owns it and that it is not yet spawned.
 */
package me.galdaza.dsskriptaddon.effect;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class VehicleSpawnEffect extends DSEffect {

    private Expression<ObjectType> objType;
    private Expression<Player> player;

    @Override
    public boolean init(Expression<?>[] expr, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        // Object type is the first argument and player the second.
        this.objType = (Expression<ObjectType>) expr[0];
        this.player = (Expression<Player>) expr[1];
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return getClass().getSimpleName();
    }

    @Override
    protected void execute(Event event) {
        ObjectType ot = this.objType.getSingle(event);
        Player player = this.player.getSingle(event);
        // The not-spawned test stops a second spawn of an object that is already out.
        if (oh.hasObject(player, ot) && !oh.isSpawned(player, ot)) {
            oh.spawnObject(player, ot);
        }
    }
}
