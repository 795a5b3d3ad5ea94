package ch.njol.skript.lang.util;

import ch.njol.skript.lang.Literal;
import ch.njol.util.Checker;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): a literal holding the given values.
 */
public class SimpleLiteral<T> implements Literal<T> {

    private final T[] values;

    @SafeVarargs
    public SimpleLiteral(T... values) {
        this.values = values;
    }

    @Override
    public T getSingle(Event event) {
        return values.length == 0 ? null : values[0];
    }

    @Override
    public boolean check(Event event, Checker<? super T> checker) {
        // Any one value passing suffices, unlike Skript's and-literals.
        for (T value : values) {
            if (checker.check(value)) {
                return true;
            }
        }
        return false;
    }
}
