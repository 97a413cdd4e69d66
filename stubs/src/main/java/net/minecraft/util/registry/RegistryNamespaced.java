// Stand-in for Minecraft's RegistryNamespaced (host, not rebuilt): a name and id look-up of registered objects.
package net.minecraft.util.registry;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> implements Iterable<V>
{
	private final Map<K, V> byName = new LinkedHashMap<>();
	private final Map<V, K> names = new IdentityHashMap<>();
	private final Map<V, Integer> ids = new IdentityHashMap<>();
	private int next;

	public void func_177775_a(int id, K key, V value)
	{
		// Throws on a repeated key; Minecraft's registry logs it and replaces the entry.
		if(byName.containsKey(key))
			throw new IllegalArgumentException("Duplicate registration of " + key);
		byName.put(key, value);
		names.put(value, key);
		ids.put(value, id);
		next = Math.max(next, id + 1);
	}

	public void register(K key, V value)
	{
		func_177775_a(next, key, value);
	}

	public V func_82594_a(K key)
	{
		return byName.get(key);
	}

	public K func_177774_c(V value)
	{
		return names.get(value);
	}

	public int func_148757_b(V value)
	{
		Integer i = ids.get(value);
		return i == null ? -1 : i;
	}

	public Set<K> func_148742_b()
	{
		return byName.keySet();
	}

	@Override
	public Iterator<V> iterator()
	{
		return byName.values().iterator();
	}
}
