package ch.njol.skript.lang;

import ch.njol.util.Checker;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): values written in the script itself.
 */
public interface Literal<T> extends Expression<T> {

    /** Whether the checker accepts any of the values. */
    boolean check(Event event, Checker<? super T> checker);
}
