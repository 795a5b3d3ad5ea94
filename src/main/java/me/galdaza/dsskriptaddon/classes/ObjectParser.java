/*
 * Formats DSObject values for Skript but never parses them, because parse always returns null.
 * Display text holds only the type name, while variable names also append the owner after a slash.
 */
package me.galdaza.dsskriptaddon.classes;

import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.ParseContext;

import me.galdaza.dynamicstands.model.objects.DSObject;

public class ObjectParser extends Parser<DSObject> {

	@Override
	public String getVariableNamePattern() {
		return "DSObject\\(\".+\"\\)";
	}

	@Override
	public DSObject parse(String s, ParseContext parseContext) {
		return null;
	}

	@Override
	public String toString(DSObject object, int flags) {
		return new StringBuilder("DSObject(\"")
				.append(object.getType().getName())
				.append("\")").toString();
	}

	@Override
	public String toVariableNameString(DSObject object) {
		return new StringBuilder("DSObject(\"")
				.append(object.getType().getName())
				.append("/")
				.append(object.getOwner())
				.append("\")").toString();
	}
}
