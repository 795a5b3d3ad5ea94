/*
 * Skript event filter that lets a trigger fire for any event when no object types were given.
 * Otherwise it fires only for ObjectEvent instances whose object type matches the given literal.
 */
package me.galdaza.dsskriptaddon.event;

import ch.njol.skript.lang.Literal;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.util.Checker;

import me.galdaza.dynamicstands.events.ObjectEvent;
import me.galdaza.dynamicstands.model.objects.build.ObjectType;

import org.bukkit.event.Event;

public class ObjectTypeEvent extends SimpleEvent {

    /**
     * Null means no types were given, and every event then passes check.
     */
    private Literal<ObjectType> types;


    @Override
    public String toString(Event event, boolean b) {
        return "Event with ObjectType: " + (types == null ? "" : types);
    }

    @Override
    public boolean check(Event e) {
        if (types == null) {
            return true;
        }
        // Events that are not ObjectEvents carry no object type, so they cannot match a type
        // filter.
        if (!(e instanceof ObjectEvent)) {
            return false;
        }
        final ObjectEvent objectEvent = (ObjectEvent) e;
        // Each listed type is compared with the event's type by equals, under the literal's own
        // and/or list rules.
        return types.check(e, new Checker<ObjectType>() {
            @Override
            public boolean check(ObjectType type) {
                return objectEvent.getObjectType().equals(type);
            }
        });
    }

    @Override
    public boolean init(Literal<?>[] args, int matchedPattern, SkriptParser.ParseResult parseResult) {
        this.types = (Literal<ObjectType>) args[0];
        return true;
    }
}
