/*
 * Converts between ObjectType and its name by looking the name up in ObjectRegistry. An unknown
 * name makes parse return null. Variable names must match lowercase letters only, so a type named
 * "Car2" would not match that pattern.
 */
package me.galdaza.dsskriptaddon.classes;

import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.ParseContext;

import java.util.Optional;

import me.galdaza.dynamicstands.model.objects.build.ObjectRegistry;
import me.galdaza.dynamicstands.model.objects.build.ObjectType;

public class ObjectTypeParser extends Parser<ObjectType> {

	@Override
	public ObjectType parse(String s, ParseContext parseContext) {
		final Optional<ObjectType> opt = ObjectRegistry.getByName(s);
		return opt.isPresent() ? opt.get() : null;
	}

	@Override
	public String toString(ObjectType objectType, int flags) {
		return objectType.getName();
	}

	@Override
	public String toVariableNameString(ObjectType objectType) {
		return objectType.getName();
	}

	@Override
	public String getVariableNamePattern() {
		return "[a-z]+";
	}
}
