/*
 * Leaves block whose meta packs three properties: the subtype in bits 0-1, bit 2 set when the
 * leaves are not decayable, and bit 3 set when a decay check is due. The two meta methods are
 * exact inverses for every meta from 0 to 15. Every state drops the mod's sapling.
 */
package dalrolin.common.block.terrain;

import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

/**
 * The mod's leaves: subtype 0 = Tyros; meta = subtype + 4 if not decayable + 8 if a decay check is due.
 */
public class BlockFpLeaves extends BlockLeaves
{
	public static final PropertyInteger subtype = PropertyInteger.func_177719_a("subtype", 0, 3);

	public BlockFpLeaves()
	{
		// Placed leaves start decayable with no check pending, which is meta 0 plus the subtype.
		func_180632_j(func_176223_P().func_177226_a(field_176237_a, true).func_177226_a(field_176236_b, false));
		func_149647_a(FPMain.tab_deco);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// The drop is the sapling for every subtype and state.
		return Item.func_150898_a(FPBlocks.sapling);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// For example, meta 13 is 8 + 4 + 1: subtype 1, not decayable, decay check due. The
		// subtype range is 0 to 3, so meta & 3 is always valid.
		return func_176223_P().func_177226_a(subtype, meta & 3).func_177226_a(field_176237_a, (meta & 4) == 0).func_177226_a(field_176236_b, (meta & 8) != 0);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// The inverse of the decoding above; subtype 1, not decayable, check due gives 1 | 4 | 8 =
		// 13.
		return state.func_177229_b(subtype) | (state.func_177229_b(field_176237_a) ? 0 : 4) | (state.func_177229_b(field_176236_b) ? 8 : 0);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {field_176237_a, field_176236_b, subtype});
	}
}
