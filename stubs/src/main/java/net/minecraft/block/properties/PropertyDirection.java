// Stand-in for Minecraft's PropertyDirection (host, not rebuilt): only what this mod uses.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing>
{
	protected PropertyDirection(String name, Collection<EnumFacing> values)
	{
		super(name, EnumFacing.class, values);
	}

	public static PropertyDirection func_177714_a(String name)
	{
		return func_177713_a(name, Arrays.asList(EnumFacing.values()));
	}

	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter)
	{
		ImmutableList.Builder<EnumFacing> b = ImmutableList.builder();
		for(EnumFacing f : EnumFacing.values())
			if(filter.apply(f))
				b.add(f);
		return func_177713_a(name, b.build());
	}

	public static PropertyDirection func_177713_a(String name, Collection<EnumFacing> values)
	{
		return new PropertyDirection(name, values);
	}
}
