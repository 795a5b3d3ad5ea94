package me.galdaza.dynamicstands.model.objects;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;
import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * what one player owns, has spawned and drives; the ObjectHandler changes it.
 */
public class PlayerAccount {

    final Set<ObjectType> owned = new LinkedHashSet<>();
    final Map<ObjectType, DSObject> spawned = new HashMap<>();
    DSMoveableObject currentVehicle;

    public boolean has(ObjectType type) {
        return owned.contains(type);
    }

    public boolean isSpawned(ObjectType type) {
        return spawned.containsKey(type);
    }

    /** The spawned object of that type, or null. */
    public DSObject getSpawned(ObjectType type) {
        return spawned.get(type);
    }

    public Optional<DSMoveableObject> getCurrentVehicle() {
        return Optional.ofNullable(currentVehicle);
    }

    public boolean isDrivingAnything() {
        return currentVehicle != null;
    }
}
