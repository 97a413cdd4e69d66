// Stand-in for Forge's IForgeRegistryEntry (host, not rebuilt): only what this mod uses.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	class Impl<T> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		@Override
		@SuppressWarnings("unchecked")
		public final T setRegistryName(ResourceLocation name)
		{
			if(registryName != null)
				throw new IllegalStateException("Attempted to set registry name " + name + " on " + this + ": it already has " + registryName);
			// The name is stored as given, without passing through Forge's mod-prefix check.
			registryName = name;
			return (T) this;
		}

		public final T setRegistryName(String domain, String name)
		{
			return setRegistryName(new ResourceLocation(domain, name));
		}

		@Override
		public final ResourceLocation getRegistryName()
		{
			return registryName;
		}
	}
}
