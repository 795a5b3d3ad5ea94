package me.galdaza.dsskriptaddon.condition;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class DrivingCondition extends DSCondition {

    private Expression<Player> player;

    @Override
    public boolean init(Expression<?>[] expr, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        // The first parsed argument is the player, and init accepts every parse.
        this.player = (Expression<Player>) expr[0];
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return getClass().getSimpleName();
    }

    @Override
    public boolean check(Event event) {
        // The player is resolved again for each event, and its account is then fetched from the
        // shared handler.
        return handler.getPlayerAccount(player.getSingle(event)).isDrivingAnything();
    }

}
