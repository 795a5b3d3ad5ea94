package me.galdaza.dsskriptaddon.classes;

import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.ParseContext;

import me.galdaza.dynamicstands.model.objects.moveable.DSMoveableObject;

/**
 * Formats DSMoveableObject values for Skript but never parses text into them. For a vehicle of
 * type "car", toString gives Vehicle("car"), while the variable name form adds a slash and the
 * owner inside the quotes.
 */
public class VehicleParser extends Parser<DSMoveableObject> {

	@Override
	public String getVariableNamePattern() {
		return "Vehicle\\(\".+\"\\)";
	}

	@Override
	public DSMoveableObject parse(String s, ParseContext parseContext) {
		return null;
	}

	@Override
	public String toString(DSMoveableObject vehicle, int flags) {
		return new StringBuilder("Vehicle(\"")
				.append(vehicle.getType().getName())
				.append("\")").toString();
	}

	@Override
	public String toVariableNameString(DSMoveableObject vehicle) {
		return new StringBuilder("Vehicle(\"")
				.append(vehicle.getType().getName())
				.append("/")
				.append(vehicle.getOwner())
				.append("\")").toString();
	}
}
