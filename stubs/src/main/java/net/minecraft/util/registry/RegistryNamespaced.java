// Stand-in for Minecraft's RegistryNamespaced (host, not rebuilt): a name and id look-up of registered objects.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> implements Iterable<V>
{
	private final Map<K, V> byName = new LinkedHashMap<>();
	private final Map<V, K> names = new IdentityHashMap<>();
	private final Map<V, Integer> ids = new IdentityHashMap<>();
	private final List<V> byId = new ArrayList<>();

	public void func_177775_a(int id, K key, V value)
	{
		if(byName.containsKey(key))
			throw new IllegalArgumentException("Duplicate registration of " + key);
		byName.put(key, value);
		names.put(value, key);
		while(byId.size() <= id)
			byId.add(null);
		byId.set(id, value);
		ids.put(value, id);
	}

	public void register(K key, V value)
	{
		func_177775_a(byId.size(), key, value);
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

	public V func_148754_a(int id)
	{
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}

	public boolean func_148741_d(K key)
	{
		return byName.containsKey(key);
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
