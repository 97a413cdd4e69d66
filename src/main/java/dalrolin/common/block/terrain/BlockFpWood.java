/*
 * Log block whose meta is the wood kind in bits 0-1 plus the log axis shifted left by two. It
 * starts upright on the Y axis. The dropped item keeps only the kind, so a log drops the same item
 * in any orientation.
 */
package dalrolin.common.block.terrain;

import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * The mod's logs: META(maxmeta) is the wood kind (0 = Tyros), meta = kind + 4 * axis.
 */
public class BlockFpWood extends BlockLog
{
	/**
	 * Highest wood kind, passed to FPBlocks.META for the kind property; the 2-bit kind field holds
	 * exactly 0 to 3.
	 */
	public static final int maxmeta = 3;

	public BlockFpWood()
	{
		func_180632_j(func_176223_P().func_177226_a(field_176299_a, EnumAxis.Y));
		func_149647_a(FPMain.tab_deco);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// For example, meta 8 gives kind 8 & 3 = 0 and axis (8 >> 2) & 3 = 2, which is Z. The mask
		// keeps the axis index within the four axis values.
		return func_176223_P().func_177226_a(FPBlocks.META(maxmeta), meta & 3).func_177226_a(field_176299_a, EnumAxis.values()[(meta >> 2) & 3]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// The inverse: kind 0 on axis Z (ordinal 2) gives 0 | 2 << 2 = 8.
		return state.func_177229_b(FPBlocks.META(maxmeta)) | state.func_177229_b(field_176299_a).ordinal() << 2;
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return state.func_177229_b(FPBlocks.META(maxmeta));
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {field_176299_a, FPBlocks.META(maxmeta)});
	}
}
