package dalrolin.depend.api.helper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class HelperResearch
{
	/**
	 * No research system is part of this code: every player may open.
	 */
	public static boolean canOpen(EntityPlayer pl, IBlockState state)
	{
		// Ignores both arguments.
		return true;
	}

	/**
	 * The tile is still in its world and the player within 8 blocks of it.
	 */
	public static boolean isUseable(EntityPlayer pl, TileEntity tile)
	{
		BlockPos pos = tile.func_174877_v();
		// A tile that was replaced or removed no longer sits at its position, so it is no longer
		// usable.
		if(tile.func_145831_w() == null || tile.func_145831_w().func_175625_s(pos) != tile)
			return false;
		double dx = pl.field_70165_t - (pos.func_177958_n() + 0.5), dy = pl.field_70163_u - (pos.func_177956_o() + 0.5), dz = pl.field_70161_v - (pos.func_177952_p() + 0.5);
		// Squared distance against 64 means 8 blocks from the block centre, without a square root.
		return dx * dx + dy * dy + dz * dz <= 64.0;
	}
}
