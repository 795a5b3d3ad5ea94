/*
 * Skript condition that is true when a player's account reports an object of the given type as
 * spawned. Both values are read from the event on every check.
 */
package me.galdaza.dsskriptaddon.condition;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class SpawningCondition extends DSCondition {

    private Expression<Player> player;
    private Expression<ObjectType> type;

    @Override
    public boolean init(Expression<?>[] expr, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        // Player comes first and object type second, the same order in which check uses them.
        this.player = (Expression<Player>) expr[0];
        this.type = (Expression<ObjectType>) expr[1];
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return getClass().getSimpleName();
    }

    @Override
    public boolean check(Event event) {
        return handler.getPlayerAccount(this.player.getSingle(event)).isSpawned(this.type.getSingle(event));
    }

}
