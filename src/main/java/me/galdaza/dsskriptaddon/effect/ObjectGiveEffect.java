/*
 * Skript effect that gives a player an object of a chosen type by passing both evaluated arguments
 * to the object handler's addObject.
 */
package me.galdaza.dsskriptaddon.effect;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class ObjectGiveEffect extends DSEffect {

    private Expression<ObjectType> type;
    private Expression<Player> player;

    @Override
    public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        // Unlike the conditions, the object type is the first argument and the player the second.
        this.type = (Expression<ObjectType>) expr[0];
        this.player = (Expression<Player>) expr[1];
        return true;
    }

    @Override
    public String toString(Event event, boolean b) {
        return getClass().getSimpleName();
    }

    @Override
    protected void execute(Event event) {
        ObjectType ot = this.type.getSingle(event);
        Player player = this.player.getSingle(event);
        // No ownership or spawn state is checked first, so the handler call alone decides what
        // happens.
        oh.addObject(player, ot);
    }
}
