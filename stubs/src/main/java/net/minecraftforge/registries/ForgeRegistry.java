// Stand-in for Forge's ForgeRegistry (host, not rebuilt): registers into the game's registries.
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
	private final Class<V> type;
	private final RegistryNamespaced<ResourceLocation, V> registry;
	private final Consumer<V> onAdd;

	public ForgeRegistry(Class<V> type, RegistryNamespaced<ResourceLocation, V> registry, Consumer<V> onAdd)
	{
		this.type = type;
		this.registry = registry;
		this.onAdd = onAdd;
	}

	@Override
	public Class<V> getRegistrySuperType()
	{
		return type;
	}

	@Override
	public void register(V value)
	{
		// A missing name throws IllegalArgumentException here, where Forge's own check throws
		// NullPointerException.
		if(value.getRegistryName() == null)
			throw new IllegalArgumentException("Can't register " + value + ": it has no registry name");
		registry.register(value.getRegistryName(), value);
		if(onAdd != null)
			onAdd.accept(value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... values)
	{
		for(V v : values)
			register(v);
	}

	@Override
	public V getValue(ResourceLocation key)
	{
		return registry.func_82594_a(key);
	}

	@Override
	public Set<ResourceLocation> getKeys()
	{
		return registry.func_148742_b();
	}

	@Override
	public Iterator<V> iterator()
	{
		return registry.iterator();
	}
}
