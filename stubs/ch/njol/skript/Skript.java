package ch.njol.skript;

import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.Literal;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.SyntaxElement;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.skript.registrations.Classes;
import ch.njol.skript.registrations.EventValues;
import ch.njol.util.Kleenean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Skript plugin (the scripting host, not rebuilt): no script parser and no
 * pattern matcher. It keeps what addons register and, for the host's side, creates a registered
 * element from one of its patterns written out in full.
 */
public class Skript extends JavaPlugin {

    /** What one register call kept: the class, its patterns in order, and the event class or return type. */
    public static final class SyntaxInfo {
        public final Class<?> type;
        public final List<String> patterns;
        public final Class<?> target;

        SyntaxInfo(Class<?> type, Class<?> target, String... patterns) {
            this.type = type;
            this.target = target;
            this.patterns = Arrays.asList(patterns);
        }
    }

    public static final List<JavaPlugin> ADDONS = new ArrayList<>();
    public static final List<SyntaxInfo> EVENTS = new ArrayList<>();
    public static final List<SyntaxInfo> CONDITIONS = new ArrayList<>();
    public static final List<SyntaxInfo> EFFECTS = new ArrayList<>();
    public static final List<SyntaxInfo> EXPRESSIONS = new ArrayList<>();

    /** A new Skript starts with nothing registered, as after a server restart. */
    public Skript() {
        for (List<?> registry : Arrays.asList(ADDONS, EVENTS, CONDITIONS, EFFECTS, EXPRESSIONS,
                Classes.CLASSES, EventValues.VALUES)) {
            registry.clear();
        }
    }

    /**
     * Skript returns a SkriptAddon and throws once registrations are closed; this stub returns
     * nothing and accepts at any time.
     */
    public static void registerAddon(JavaPlugin addon) {
        ADDONS.add(addon);
    }

    /**
     * Skript returns the event info so descriptions can be chained; this stub returns nothing.
     */
    public static void registerEvent(String name, Class<? extends SimpleEvent> type, Class<? extends Event> event, String... patterns) {
        EVENTS.add(new SyntaxInfo(type, event, patterns));
    }

    public static void registerCondition(Class<? extends Condition> type, String... patterns) {
        CONDITIONS.add(new SyntaxInfo(type, null, patterns));
    }

    public static void registerEffect(Class<? extends Effect> type, String... patterns) {
        EFFECTS.add(new SyntaxInfo(type, null, patterns));
    }

    public static <E extends Expression<T>, T> void registerExpression(Class<E> type, Class<T> returnType, ExpressionType expressionType, String... patterns) {
        EXPRESSIONS.add(new SyntaxInfo(type, returnType, patterns));
    }

    /**
     * Host side: creates the element registered with exactly this pattern and inits it with the
     * given expressions, in pattern order (null for a left-out optional part), as the parser would.
     * Gives null when init refuses.
     */
    @SuppressWarnings("unchecked")
    public static <E> E create(String pattern, Expression<?>... exprs) throws ReflectiveOperationException {
        for (List<SyntaxInfo> registry : Arrays.asList(EVENTS, CONDITIONS, EFFECTS, EXPRESSIONS)) {
            for (SyntaxInfo info : registry) {
                int matched = info.patterns.indexOf(pattern);
                if (matched < 0) {
                    continue;
                }
                Object element = info.type.getDeclaredConstructor().newInstance();
                SkriptParser.ParseResult result = new SkriptParser.ParseResult();
                boolean ok = element instanceof SimpleEvent
                        ? ((SimpleEvent) element).init(Arrays.copyOf(exprs, exprs.length, Literal[].class), matched, result)
                        : ((SyntaxElement) element).init(exprs, matched, Kleenean.FALSE, result);
                return ok ? (E) element : null;
            }
        }
        throw new IllegalArgumentException("No syntax registered with the pattern: " + pattern);
    }
}
