package org.bukkit;

/**
 * Stand-in for the Bukkit server API (not the real server): a place given by its coordinates.
 */
public class Location {

    private final double x;
    private final double y;
    private final double z;

    /**
     * Has no world, unlike Bukkit's Location.
     */
    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "Location(" + x + ", " + y + ", " + z + ")";
    }
}
