package me.galdaza.dynamicstands.model.objects.build;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * the object types known to the server, by name.
 */
public class ObjectRegistry {

    private static final Map<String, ObjectType> TYPES = new HashMap<>();

    /** Host side: makes the type known under its name, in place of any earlier one. */
    public static void register(ObjectType type) {
        TYPES.put(type.getName(), type);
    }

    public static Optional<ObjectType> getByName(String name) {
        return Optional.ofNullable(TYPES.get(name));
    }
}
