package ch.njol.skript.classes;

import ch.njol.skript.lang.ParseContext;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): turns script text into a T and a T into
 * text.
 */
public abstract class Parser<T> {

    /** The value the text names, or null when it names none. */
    public abstract T parse(String s, ParseContext context);

    public abstract String toString(T o, int flags);

    public abstract String toVariableNameString(T o);

    public abstract String getVariableNamePattern();
}
