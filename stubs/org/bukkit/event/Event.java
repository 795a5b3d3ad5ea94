package org.bukkit.event;

/**
 * Stand-in for the Bukkit server API (not the real server): the base of every event a plugin
 * fires or listens to.
 */
public abstract class Event {
}
