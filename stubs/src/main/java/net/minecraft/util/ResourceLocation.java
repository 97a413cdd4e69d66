// Stand-in for Minecraft's ResourceLocation (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path)
	{
		this.domain = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase(Locale.ROOT);
		this.path = path.toLowerCase(Locale.ROOT);
	}

	public ResourceLocation(String location)
	{
		// A one-letter domain such as "a:b" stays "a" here; Minecraft falls back to "minecraft"
		// for it.
		this(location.indexOf(':') >= 0 ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public String func_110623_a()
	{
		return path;
	}

	public String func_110624_b()
	{
		return domain;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof ResourceLocation))
			return false;
		ResourceLocation r = (ResourceLocation) o;
		return domain.equals(r.domain) && path.equals(r.path);
	}

	@Override
	public int hashCode()
	{
		return 31 * domain.hashCode() + path.hashCode();
	}

	@Override
	public String toString()
	{
		return domain + ":" + path;
	}
}
