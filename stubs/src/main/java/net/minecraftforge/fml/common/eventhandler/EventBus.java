// Stand-in for Forge's EventBus (host, not rebuilt): dispatches to @SubscribeEvent methods by event type (and generic type).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus
{
	private static final class Listener
	{
		final Object target;
		final Method method;
		final Class<?> eventType;
		final Type generic;
		final SubscribeEvent info;

		Listener(Object target, Method method)
		{
			this.target = target;
			this.method = method;
			this.eventType = method.getParameterTypes()[0];
			Type p = method.getGenericParameterTypes()[0];
			this.generic = p instanceof ParameterizedType ? ((ParameterizedType) p).getActualTypeArguments()[0] : null;
			this.info = method.getAnnotation(SubscribeEvent.class);
			method.setAccessible(true);
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Registering the same object twice adds its methods twice, so each is called twice per post,
	 * while Forge ignores a second registration; this stub also has no unregister.
	 */
	public synchronized void register(Object target)
	{
		boolean isClass = target instanceof Class;
		Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
		for(Method m : clazz.getMethods())
		{
			if(!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				continue;
			if(isClass != Modifier.isStatic(m.getModifiers()))
				continue;
			listeners.add(new Listener(isClass ? null : target, m));
		}
		listeners.sort(Comparator.comparing(l -> l.info.priority()));
	}

	public boolean post(Event event)
	{
		List<Listener> copy;
		synchronized(this)
		{
			copy = new ArrayList<>(listeners);
		}
		for(Listener l : copy)
		{
			if(!l.eventType.isInstance(event))
				continue;
			if(l.generic != null && event instanceof GenericEvent && !l.generic.equals(((GenericEvent<?>) event).getGenericType()))
				continue;
			if(event.isCanceled() && !l.info.receiveCanceled())
				continue;
			try
			{
				l.method.invoke(l.target, event);
			}
			catch(InvocationTargetException e)
			{
				if(e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				throw new RuntimeException(e.getCause());
			}
			catch(IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
