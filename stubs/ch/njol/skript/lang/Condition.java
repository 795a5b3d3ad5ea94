package ch.njol.skript.lang;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): a condition a script tests.
 */
public abstract class Condition implements SyntaxElement {

    public abstract boolean check(Event event);
}
