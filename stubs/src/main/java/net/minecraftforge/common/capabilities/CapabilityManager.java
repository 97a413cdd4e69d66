// Stand-in for Forge's CapabilityManager (host, not rebuilt): registers capabilities and fills the @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager
{
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();
	private final List<Field> targets = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory)
	{
		if(providers.containsKey(type.getName()))
			throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + type.getName());
		Capability<T> cap = new Capability<>(storage);
		providers.put(type.getName(), cap);
		for(Field f : targets)
			if(f.getAnnotation(CapabilityInject.class).value() == type)
				set(f, cap);
	}

	/** The loader hands in the classes it found, so their fields are filled now and when a capability registers later. */
	public void injectInto(Iterable<Class<?>> classes)
	{
		for(Class<?> c : classes)
		{
			Field[] fields;
			try
			{
				fields = c.getDeclaredFields();
			}
			catch(Throwable t)
			{
				continue;
			}
			for(Field f : fields)
			{
				CapabilityInject ci = f.getAnnotation(CapabilityInject.class);
				// Only fields; Forge also calls annotated static methods with the capability.
				if(ci == null || !Modifier.isStatic(f.getModifiers()))
					continue;
				targets.add(f);
				Capability<?> cap = providers.get(ci.value().getName());
				if(cap != null)
					set(f, cap);
			}
		}
	}

	private static void set(Field f, Capability<?> cap)
	{
		try
		{
			if(Modifier.isFinal(f.getModifiers()))
			{
				// the game fills final fields too (they are written "= null" only to compile)
				Class<?> u = Class.forName("sun.misc.Unsafe");
				Field uf = u.getDeclaredField("theUnsafe");
				uf.setAccessible(true);
				Object unsafe = uf.get(null);
				Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
				long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
				u.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, cap);
				return;
			}
			f.setAccessible(true);
			f.set(null, cap);
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException("Can't inject capability into " + f, e);
		}
	}
}
