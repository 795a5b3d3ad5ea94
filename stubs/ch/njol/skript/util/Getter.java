package ch.njol.skript.util;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): reads a value of type T from an A.
 */
public abstract class Getter<T, A> {

    public abstract T get(A arg);
}
