// Stand-in for Minecraft's WorldGenShrub (host, not rebuilt): a one-log tree in a mound of leaves.
package net.minecraft.world.gen.feature;

import net.minecraft.block.state.IBlockState;

public class WorldGenShrub extends WorldGenTrees
{
	public WorldGenShrub(IBlockState wood, IBlockState leaves)
	{
		super(false, 1, 1, 1, wood, leaves);
	}
}
