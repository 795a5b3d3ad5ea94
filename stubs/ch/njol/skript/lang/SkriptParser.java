package ch.njol.skript.lang;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): there is no script parser, only the
 * result type handed to init.
 */
public class SkriptParser {

    /** What the parser matched; nothing is kept here. */
    public static class ParseResult {
    }
}
