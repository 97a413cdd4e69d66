// Stand-in for Minecraft's PropertyEnum (host, not rebuilt): only what this mod uses.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T>
{
	private final ImmutableSet<T> values;

	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowed)
	{
		super(name, valueClass);
		// There is no check here for two values with the same name, which Minecraft's PropertyEnum
		// rejects with IllegalArgumentException.
		values = ImmutableSet.copyOf(allowed);
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz)
	{
		return func_177706_a(name, clazz, Arrays.asList(clazz.getEnumConstants()));
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter)
	{
		ImmutableSet.Builder<T> b = ImmutableSet.builder();
		for(T t : clazz.getEnumConstants())
			if(filter.apply(t))
				b.add(t);
		return func_177706_a(name, clazz, b.build());
	}

	@SafeVarargs
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> clazz, T... values)
	{
		return func_177706_a(name, clazz, Arrays.asList(values));
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> clazz, Collection<T> values)
	{
		return new PropertyEnum<T>(name, clazz, values);
	}

	@Override
	public Collection<T> func_177700_c()
	{
		return values;
	}
}
