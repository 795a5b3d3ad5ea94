/*
 * Base for the addon's conditions; each instance fetches the DynamicStands object handler once,
 * when Skript constructs it.
 */
package me.galdaza.dsskriptaddon.condition;

import ch.njol.skript.lang.Condition;

import me.galdaza.dsskriptaddon.SkriptAddon;
import me.galdaza.dynamicstands.model.objects.ObjectHandler;

public abstract class DSCondition extends Condition {

    protected final ObjectHandler handler = SkriptAddon.getDynamicStands().getObjectHandler();

}
