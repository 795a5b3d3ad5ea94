package ch.njol.skript.lang;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): the kind of a registered expression.
 */
public enum ExpressionType {
    /**
     * Skript also has EVENT, COMBINED, PROPERTY and other kinds.
     */
    SIMPLE
}
