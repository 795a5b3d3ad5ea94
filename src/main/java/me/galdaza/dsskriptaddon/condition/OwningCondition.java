/*
 * Skript condition that checks whether a player's DynamicStands account has an object of a given
 * type. Both arguments are parsed expressions that are evaluated again on each check.
 */
package me.galdaza.dsskriptaddon.condition;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class OwningCondition extends DSCondition {

    private Expression<Player> player;
    private Expression<ObjectType> type;

    @Override
    public boolean init(Expression<?>[] expr, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        // Argument order follows the pattern: player first, then object type.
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
        return handler.getPlayerAccount(this.player.getSingle(event)).has(this.type.getSingle(event));
    }
}
