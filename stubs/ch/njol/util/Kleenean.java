package ch.njol.util;

/**
 * Stand-in for Skript's utilities (the scripting host, not rebuilt): a three-valued truth.
 */
public enum Kleenean {
    FALSE, UNKNOWN, TRUE
}
