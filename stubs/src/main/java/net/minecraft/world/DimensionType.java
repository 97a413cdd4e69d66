// Stand-in for Minecraft's DimensionType (host, not rebuilt, with Forge's register): a dimension's id and provider class.
package net.minecraft.world;

public class DimensionType
{
	public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProviderSurface.class, true);

	private final int id;
	private final Class<? extends WorldProvider> provider;

	private DimensionType(int id, Class<? extends WorldProvider> provider)
	{
		this.id = id;
		this.provider = provider;
	}

	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		// Name, suffix and keepLoaded are ignored; Forge stores them in a new enum constant.
		return new DimensionType(id, provider);
	}

	public int func_186068_a()
	{
		return id;
	}

	public WorldProvider func_186070_d()
	{
		try
		{
			return provider.newInstance();
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
