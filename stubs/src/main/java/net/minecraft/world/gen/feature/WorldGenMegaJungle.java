// Stand-in for Minecraft's WorldGenMegaJungle (host, not rebuilt): a 2x2 trunk with a wide crown.
package net.minecraft.world.gen.feature;

import net.minecraft.block.state.IBlockState;

public class WorldGenMegaJungle extends WorldGenTrees
{
	public WorldGenMegaJungle(boolean notify, int base, int extra, IBlockState wood, IBlockState leaves)
	{
		super(notify, base, extra, 2, wood, leaves);
	}
}
