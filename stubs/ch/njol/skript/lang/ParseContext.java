package ch.njol.skript.lang;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): where text is being parsed.
 */
public enum ParseContext {
    /**
     * Skript also has COMMAND, EVENT, CONFIG and other contexts.
     */
    DEFAULT
}
