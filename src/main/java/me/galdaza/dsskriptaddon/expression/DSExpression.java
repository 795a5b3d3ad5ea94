/*
 * Generic base for the addon's expressions, holding the DynamicStands object handler fetched when
 * each instance is constructed.
 */
package me.galdaza.dsskriptaddon.expression;

import ch.njol.skript.lang.util.SimpleExpression;

import me.galdaza.dsskriptaddon.SkriptAddon;
import me.galdaza.dynamicstands.model.objects.ObjectHandler;

public abstract class DSExpression<T> extends SimpleExpression<T> {

    protected final ObjectHandler handler = SkriptAddon.getDynamicStands().getObjectHandler();

}
