// Stand-in for Minecraft's Potion (host, not rebuilt): a registered effect kind.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
	private final boolean bad;
	private final int color;

	protected Potion(boolean bad, int color)
	{
		this.bad = bad;
		this.color = color;
	}

	public boolean func_76398_f()
	{
		return bad;
	}

	public int func_76401_j()
	{
		return color;
	}
}
