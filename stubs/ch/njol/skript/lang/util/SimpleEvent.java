package ch.njol.skript.lang.util;

import ch.njol.skript.lang.Literal;
import ch.njol.skript.lang.SkriptParser;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): a script event, given the literals of its
 * pattern (null where an optional part is left out).
 */
public abstract class SimpleEvent {

    /**
     * Skript's SimpleEvent is concrete and matches every event.
     */
    public abstract boolean init(Literal<?>[] args, int matchedPattern, SkriptParser.ParseResult parseResult);

    /** Whether the script's handler runs for the fired event. */
    public abstract boolean check(Event event);

    public abstract String toString(Event event, boolean debug);
}
