package ch.njol.skript.lang.util;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SyntaxElement;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): an expression computed by get.
 */
public abstract class SimpleExpression<T> implements Expression<T>, SyntaxElement {

    protected abstract T[] get(Event event);

    public abstract Class<? extends T> getReturnType();

    public abstract boolean isSingle();

    /** The first value, or null when get gives null or nothing. */
    @Override
    public T getSingle(Event event) {
        // Skript throws when there is more than one value.
        T[] all = get(event);
        return all == null || all.length == 0 ? null : all[0];
    }

    /** Host side: every value, as get gives them. */
    public T[] getAll(Event event) {
        return get(event);
    }
}
