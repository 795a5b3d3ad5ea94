package me.galdaza.dynamicstands.model.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.galdaza.dynamicstands.model.objects.build.ObjectType;
import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

import org.bukkit.entity.Player;

/**
 * Working replacement for the DynamicStands plugin API (outside code, written from the addon's calls):
 * the objects of every player, one account each.
 */
public class ObjectHandler {

    private final Map<Player, PlayerAccount> accounts = new HashMap<>();

    /** The player's account, made empty on first use. */
    public PlayerAccount getPlayerAccount(Player player) {
        PlayerAccount account = accounts.get(player);
        if (account == null) {
            account = new PlayerAccount();
            accounts.put(player, account);
        }
        return account;
    }

    public void addObject(Player player, ObjectType type) {
        getPlayerAccount(player).owned.add(type);
    }

    public boolean hasObject(Player player, ObjectType type) {
        return getPlayerAccount(player).has(type);
    }

    public boolean isSpawned(Player player, ObjectType type) {
        return getPlayerAccount(player).isSpawned(type);
    }

    /** Creates the player's object of that type: a vehicle when the type is moveable. */
    public void spawnObject(Player player, ObjectType type) {
        getPlayerAccount(player).spawned.put(type,
                type.isMoveable() ? new DSMoveableObject(type, player) : new DSObject(type, player));
    }

    /** Removes the spawned object, and the player from it; the flag changes nothing here. */
    public void despawnObject(Player player, ObjectType type, boolean flag) {
        eject(player, type);
        getPlayerAccount(player).spawned.remove(type);
    }

    /** The player leaves the vehicle of that type, if driving it. */
    public void eject(Player player, ObjectType type) {
        PlayerAccount account = getPlayerAccount(player);
        if (account.currentVehicle != null && account.currentVehicle.getType() == type) {
            account.currentVehicle = null;
        }
    }

    /** Host side: seats the player in their spawned vehicle of that type. */
    public void mount(Player player, ObjectType type) {
        PlayerAccount account = getPlayerAccount(player);
        account.currentVehicle = (DSMoveableObject) account.spawned.get(type);
    }

    /** The owned types, in the order given. */
    public List<ObjectType> getOwnedObjectsByPlayer(Player player) {
        return new ArrayList<>(getPlayerAccount(player).owned);
    }
}
