package ch.njol.skript.lang;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): a value a script reads.
 */
public interface Expression<T> {

    /** The value for the event, or null when there is none. */
    T getSingle(Event event);
}
