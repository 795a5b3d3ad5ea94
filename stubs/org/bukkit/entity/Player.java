package org.bukkit.entity;

/**
 * Stand-in for the Bukkit server API (not the real server): a player known by name.
 */
public class Player {

    private final String name;

    public Player(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
