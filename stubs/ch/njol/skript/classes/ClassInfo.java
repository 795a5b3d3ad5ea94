package ch.njol.skript.classes;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): a type scripts can name, with the parser
 * that reads and renders its values.
 */
public class ClassInfo<T> {

    private final String codeName;
    private Parser<? super T> parser;

    /** The class is only what T stands for; this stand-in looks types up by code name. */
    public ClassInfo(Class<T> type, String codeName) {
        // Skript rejects code names that are not lowercase letters and digits; this stub takes
        // any.
        this.codeName = codeName;
    }

    /** The words scripts use for the type; unused here, as there is no script parser. */
    public ClassInfo<T> user(String... patterns) {
        return this;
    }

    /** The type's name in messages; unused here. */
    public ClassInfo<T> name(String name) {
        return this;
    }

    public ClassInfo<T> parser(Parser<? super T> parser) {
        this.parser = parser;
        return this;
    }

    public String getCodeName() {
        return codeName;
    }

    public Parser<? super T> getParser() {
        return parser;
    }
}
