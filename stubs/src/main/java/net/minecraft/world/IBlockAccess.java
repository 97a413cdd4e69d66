// Stand-in for Minecraft's IBlockAccess (host, not rebuilt): only what this mod uses.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess
{
	IBlockState func_180495_p(BlockPos pos);

	TileEntity func_175625_s(BlockPos pos);

	boolean func_175623_d(BlockPos pos);

	/** Packed sky and block light; the stand-in has full daylight everywhere. */
	default int func_175626_b(BlockPos pos, int lightValue)
	{
		return 15 << 20 | lightValue << 4;
	}
}
