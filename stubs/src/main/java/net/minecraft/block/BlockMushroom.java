// Stand-in for Minecraft's BlockMushroom (host, not rebuilt): a bush that stands on full blocks.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's, this does not implement IGrowable.
 */
public class BlockMushroom extends BlockBush
{
	protected BlockMushroom()
	{
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		return state.func_177230_c().func_149730_j(state);
	}

	@Override
	public boolean func_176196_c(World world, BlockPos pos)
	{
		return world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos) && func_180671_f(world, pos, func_176223_P());
	}

	public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient)
	{
		return true;
	}
}
