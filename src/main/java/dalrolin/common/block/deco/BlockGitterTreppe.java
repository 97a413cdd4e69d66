/*
 * A stair block built on BlockTreppe and marked with IBlockColorAble.OnlyDefaultState, whose sides
 * never count as hiding a neighbour's faces.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Does not render the inside
 */
@IBlockColorAble.OnlyDefaultState
public class BlockGitterTreppe extends BlockTreppe
{
	
	public BlockGitterTreppe(Block block, int meta) 
	{
		super(block, meta);
	}
	
	@Override
	public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		// Every face answers false, so faces touching it stay drawn.
		return false;
	}

	
}
