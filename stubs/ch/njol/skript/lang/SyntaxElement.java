package ch.njol.skript.lang;

import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): a registered piece of syntax, given the
 * expressions of its pattern in order and the index of the pattern that matched.
 */
public interface SyntaxElement {

    boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult);

    String toString(Event event, boolean debug);
}
