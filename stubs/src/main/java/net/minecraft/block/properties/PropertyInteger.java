// Stand-in for Minecraft's PropertyInteger (host, not rebuilt): only what this mod uses.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

public class PropertyInteger extends PropertyHelper<Integer>
{
	private final ImmutableSet<Integer> values;

	protected PropertyInteger(String name, int min, int max)
	{
		super(name, Integer.class);
		if(min < 0 || max <= min)
			throw new IllegalArgumentException("Bad range for " + name + ": " + min + ".." + max);
		ImmutableSet.Builder<Integer> b = ImmutableSet.builder();
		for(int i = min; i <= max; i++)
			b.add(i);
		values = b.build();
	}

	public static PropertyInteger func_177719_a(String name, int min, int max)
	{
		return new PropertyInteger(name, min, max);
	}

	@Override
	public Collection<Integer> func_177700_c()
	{
		return values;
	}
}
