package ch.njol.skript.lang;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): a statement a script runs.
 */
public abstract class Effect implements SyntaxElement {

    protected abstract void execute(Event event);

    /** Host side: runs the statement for the event. */
    public void run(Event event) {
        // Skript's run returns a boolean; this one returns nothing.
        execute(event);
    }
}
