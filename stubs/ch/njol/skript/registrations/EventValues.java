package ch.njol.skript.registrations;

import ch.njol.skript.util.Getter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript (the scripting host, not rebuilt): the "event-…" values addons registered.
 */
public class EventValues {

    /** One registration: for events of eventClass, the value of valueClass at the given time. */
    public static final class EventValue {
        public final Class<?> eventClass;
        public final Class<?> valueClass;
        public final Getter<?, ?> getter;
        public final int time;

        EventValue(Class<?> eventClass, Class<?> valueClass, Getter<?, ?> getter, int time) {
            this.eventClass = eventClass;
            this.valueClass = valueClass;
            this.getter = getter;
            this.time = time;
        }
    }

    /** Every registered event value, in order. */
    public static final List<EventValue> VALUES = new ArrayList<>();

    public static <T, E extends Event> void registerEventValue(Class<E> event, Class<T> value, Getter<T, E> getter, int time) {
        VALUES.add(new EventValue(event, value, getter, time));
    }

    /**
     * Host side: reads the value of that class from the event through the first getter
     * registered for it, or null when none is.
     */
    @SuppressWarnings("unchecked")
    public static <T, E extends Event> T getEventValue(E event, Class<T> value, int time) {
        for (EventValue registered : VALUES) {
            // Only the exact value class matches; Skript also tries subclasses and superclasses.
            if (registered.eventClass.isInstance(event) && registered.valueClass == value && registered.time == time) {
                return ((Getter<T, E>) registered.getter).get(event);
            }
        }
        return null;
    }
}
