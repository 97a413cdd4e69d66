// Stand-in for Forge's Optional (host, not rebuilt): marks interfaces of mods that may be missing.
package net.minecraftforge.fml.common;

public final class Optional
{
	/**
	 * These have class retention, so reflection misses them, unlike Forge's runtime ones.
	 */
	public @interface InterfaceList
	{
		Interface[] value();
	}

	public @interface Interface
	{
		String iface();

		String modid();
	}
}
