// Stand-in for Minecraft's PropertyBool (host, not rebuilt): only what this mod uses.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

public class PropertyBool extends PropertyHelper<Boolean>
{
	/**
	 * Minecraft lists true first; here false comes first.
	 */
	private final ImmutableSet<Boolean> values = ImmutableSet.of(false, true);

	protected PropertyBool(String name)
	{
		super(name, Boolean.class);
	}

	public static PropertyBool func_177716_a(String name)
	{
		return new PropertyBool(name);
	}

	@Override
	public Collection<Boolean> func_177700_c()
	{
		return values;
	}
}
