// Stand-in for Forge's Loader (host, not rebuilt): constructs the @Mod class and fires its lifecycle and registry events.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.init.Bootstrap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Loader
{
	private static final Map<String, Object> mods = new LinkedHashMap<>();

	/**
	 * True only for mods booted through load in this stub, while Forge knows every mod it found at
	 * startup.
	 */
	public static boolean isModLoaded(String modid)
	{
		return mods.containsKey(modid);
	}

	/** Boots one mod as the game does; a second call for the same mod gives the instance already loaded. */
	public static synchronized Object load(Class<?> modClass)
	{
		Mod mod = modClass.getAnnotation(Mod.class);
		if(mod == null)
			throw new IllegalArgumentException(modClass + " is not a @Mod class");
		if(mods.containsKey(mod.modid()))
			return mods.get(mod.modid());
		Bootstrap.func_151354_b();
		net.minecraftforge.items.CapabilityItemHandler.register();
		try
		{
			List<Class<?>> classes = scan(modClass);
			CapabilityManager.INSTANCE.injectInto(classes);
			Object instance = modClass.newInstance();
			mods.put(mod.modid(), instance);
			for(Field f : modClass.getDeclaredFields())
			{
				f.setAccessible(true);
				if(f.isAnnotationPresent(Mod.Instance.class))
					f.set(Modifier.isStatic(f.getModifiers()) ? null : instance, instance);
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if(proxy != null)
					f.set(null, Class.forName(proxy.clientSide()).newInstance());
			}
			for(Class<?> c : classes)
				if(c.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(c);
			fire(instance, new FMLPreInitializationEvent());
			for(Field f : ForgeRegistries.class.getFields())
			{
				IForgeRegistry<?> reg = (IForgeRegistry<?>) f.get(null);
				MinecraftForge.EVENT_BUS.post(registerEvent(reg));
			}
			CraftingHelper.loadRecipes(modClass, mod.modid());
			fire(instance, new FMLInitializationEvent());
			fire(instance, new FMLPostInitializationEvent());
			return instance;
		}
		catch(ReflectiveOperationException | IOException | URISyntaxException e)
		{
			throw new IllegalStateException("Can't load mod " + mod.modid(), e);
		}
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static RegistryEvent.Register<?> registerEvent(IForgeRegistry reg)
	{
		return new RegistryEvent.Register(reg);
	}

	private static void fire(Object instance, Object event) throws ReflectiveOperationException
	{
		for(Method m : instance.getClass().getMethods())
			if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0] == event.getClass())
			{
				try
				{
					m.invoke(instance, event);
				}
				catch(java.lang.reflect.InvocationTargetException e)
				{
					if(e.getCause() instanceof RuntimeException)
						throw (RuntimeException) e.getCause();
					throw e;
				}
			}
	}

	/** Every class beside the mod class under its top package, loaded but not initialised. */
	private static List<Class<?>> scan(Class<?> modClass) throws IOException, URISyntaxException
	{
		String top = modClass.getName().substring(0, modClass.getName().indexOf('.') + 1).replace('.', '/');
		URL where = modClass.getProtectionDomain().getCodeSource().getLocation();
		List<String> names = new ArrayList<>();
		File file = new File(where.toURI());
		if(file.isDirectory())
		{
			Path root = file.toPath();
			try(Stream<Path> s = Files.walk(root.resolve(top)))
			{
				s.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		}
		else
			try(JarFile jar = new JarFile(file))
			{
				for(JarEntry e : java.util.Collections.list(jar.entries()))
					if(e.getName().startsWith(top) && e.getName().endsWith(".class"))
						names.add(e.getName());
			}
		List<Class<?>> classes = new ArrayList<>();
		for(String n : names)
		{
			try
			{
				classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
			}
			catch(Throwable t)
			{
				// a class the game would not load either
			}
		}
		return classes;
	}
}
