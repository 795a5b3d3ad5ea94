/*
 * Base for the addon's effects, giving each instance the DynamicStands object handler fetched when
 * it is constructed.
 */
package me.galdaza.dsskriptaddon.effect;

import ch.njol.skript.lang.Effect;

import me.galdaza.dsskriptaddon.SkriptAddon;
import me.galdaza.dynamicstands.model.objects.ObjectHandler;

public abstract class DSEffect extends Effect {

    protected final ObjectHandler oh = SkriptAddon.getDynamicStands().getObjectHandler();

}
