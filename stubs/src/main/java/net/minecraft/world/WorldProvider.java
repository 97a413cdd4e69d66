// Stand-in for Minecraft's WorldProvider (host, not rebuilt): only what this mod uses.
package net.minecraft.world;

public abstract class WorldProvider
{
	public World field_76579_a;

	public String getSaveFolder()
	{
		return null;
	}
}
