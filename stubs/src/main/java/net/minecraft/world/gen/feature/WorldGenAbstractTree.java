// Stand-in for Minecraft's WorldGenAbstractTree (host, not rebuilt): a tree feature.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator
{
	public WorldGenAbstractTree(boolean notify)
	{
		super(notify);
	}

	public void func_180711_a(World world, Random rand, BlockPos pos)
	{
	}
}
