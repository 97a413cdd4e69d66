// Stand-in for Minecraft's IProperty (host, not rebuilt): only what this mod uses.
package net.minecraft.block.properties;

import java.util.Collection;

/**
 * Lacks Minecraft's parseValue and value-name methods.
 */
public interface IProperty<T extends Comparable<T>>
{
	String func_177701_a();

	Collection<T> func_177700_c();

	Class<T> func_177699_b();
}
