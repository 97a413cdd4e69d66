// Stand-in for Minecraft's WorldGenerator (host, not rebuilt): a feature placed at a position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenerator
{
	private final boolean notify;

	public WorldGenerator()
	{
		this(false);
	}

	public WorldGenerator(boolean notify)
	{
		this.notify = notify;
	}

	public abstract boolean func_180709_b(World world, Random rand, BlockPos pos);

	protected void func_175903_a(World world, BlockPos pos, IBlockState state)
	{
		world.func_180501_a(pos, state, notify ? 3 : 2);
	}
}
