package ch.njol.util;

/**
 * Stand-in for Skript's utilities (the scripting host, not rebuilt): a test on one value.
 */
public interface Checker<T> {

    boolean check(T value);
}
