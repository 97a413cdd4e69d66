// Stand-in for Minecraft's ChunkPrimer (host, not rebuilt): the 16x256x16 states of a chunk being generated (air when unset).
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ChunkPrimer
{
	private final IBlockState[] data = new IBlockState[65536];

	public IBlockState func_177856_a(int x, int y, int z)
	{
		IBlockState s = data[x << 12 | z << 8 | y];
		return s == null ? Blocks.air() : s;
	}

	public void func_177855_a(int x, int y, int z, IBlockState state)
	{
		data[x << 12 | z << 8 | y] = state;
	}
}
