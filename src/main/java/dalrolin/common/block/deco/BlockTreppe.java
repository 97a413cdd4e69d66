package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stairs made of the given block in the state of the given meta. They have no coloured forms, so the
 * airbrush leaves them as they are.
 */
public class BlockTreppe extends BlockStairs implements IBlockColorAble
{
	public BlockTreppe(Block block, int meta)
	{
		// The stairs take their look from the block's state for this meta.
		super(block.func_176203_a(meta));
		func_149647_a(FPMain.tab_deco);
	}

	@Override
	public IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor col)
	{
		// Returning the same state means the airbrush leaves the stairs as they are.
		return state;
	}

	@Override
	public IBlockState removeColor(World w, BlockPos pos, IBlockState state)
	{
		// Removing colour likewise returns the state unchanged.
		return state;
	}
}
