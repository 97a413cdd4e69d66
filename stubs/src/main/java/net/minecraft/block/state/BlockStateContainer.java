// Stand-in for Minecraft's BlockStateContainer (host, not rebuilt): one canonical state per combination of values.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
	private final Block block;
	private final ImmutableMap<String, IProperty<?>> properties;
	private final ImmutableList<IBlockState> validStates;

	public BlockStateContainer(Block block, IProperty<?>... props)
	{
		this.block = block;
		Map<String, IProperty<?>> m = new LinkedHashMap<>();
		for(IProperty<?> p : props)
		{
			// The stub throws on a repeated name and keeps properties in the order given.
			// Minecraft silently keeps the later one, sorts properties by name, and rejects names
			// outside lowercase letters, digits and underscore.
			if(m.containsKey(p.func_177701_a()))
				throw new IllegalArgumentException("Duplicate property " + p.func_177701_a() + " in " + block);
			m.put(p.func_177701_a(), p);
		}
		properties = ImmutableMap.copyOf(m);
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for(IProperty<?> p : properties.values())
		{
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for(Map<IProperty<?>, Comparable<?>> c : combos)
				for(Comparable<?> v : p.func_177700_c())
				{
					Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<>(c);
					n.put(p, v);
					next.add(n);
				}
			combos = next;
		}
		Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> all = new HashMap<>();
		ImmutableList.Builder<IBlockState> b = ImmutableList.builder();
		for(Map<IProperty<?>, Comparable<?>> c : combos)
		{
			StateImplementation s = new StateImplementation(block, ImmutableMap.copyOf(c), all);
			all.put(c, s);
			b.add(s);
		}
		validStates = b.build();
	}

	public ImmutableList<IBlockState> func_177619_a()
	{
		return validStates;
	}

	public IBlockState func_177621_b()
	{
		return validStates.get(0);
	}

	public IProperty<?> func_185920_a(String name)
	{
		return properties.get(name);
	}

	@Override
	public String toString()
	{
		return "BlockStateContainer{block=" + block + ", properties=" + properties.keySet() + "}";
	}

	static class StateImplementation implements IBlockState
	{
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;
		private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> all;

		StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values, Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> all)
		{
			this.block = block;
			this.values = values;
			this.all = all;
		}

		@Override
		public Collection<IProperty<?>> func_177227_a()
		{
			return values.keySet();
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			Comparable<?> v = values.get(property);
			if(v == null)
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
			return (T) property.func_177699_b().cast(v);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			Comparable<?> old = values.get(property);
			if(old == null)
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
			if(old.equals(value))
				return this;
			if(!property.func_177700_c().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block + ", it is not an allowed value");
			Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<>(values);
			n.put(property, value);
			return all.get(n);
		}

		@Override
		public Block func_177230_c()
		{
			return block;
		}

		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
			if(!values.isEmpty())
				sb.append(values.toString());
			return sb.toString();
		}
	}

}
