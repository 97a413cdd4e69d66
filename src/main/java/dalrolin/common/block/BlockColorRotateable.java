/*
 * Base for tile blocks whose state has a colour from 0 to 2 and a horizontal facing, packed into
 * metadata as colour*4 plus the facing index. On placement the item's meta chooses the colour and
 * the placer chooses the facing. Drops keep only the colour, and rotation or mirroring changes
 * only the facing.
 */
package dalrolin.common.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A tile block in 3 colours that faces one of 4 sides: meta = colour*4 + horizontal facing.
 */
public abstract class BlockColorRotateable extends BlockHoldingTile
{
	/**
	 * The range 0..2 gives three colours, so metadata 0..11 is used.
	 */
	public static final PropertyInteger color = PropertyInteger.func_177719_a("color", 0, 2);
	/**
	 * The filter leaves out the Y axis, so only the four horizontal faces are valid.
	 */
	public static final PropertyDirection facing = PropertyDirection.func_177712_a("facing", f -> f.func_176740_k() != EnumFacing.Axis.Y);

	protected BlockColorRotateable(Material m)
	{
		super(m);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, color, facing);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Example: meta 9 gives colour 9 / 4 % 3 = 2 and facing index 9 % 4 = 1. Meta 12..15 wraps
		// back to colour 0.
		return func_176223_P().func_177226_a(color, meta / 4 % 3).func_177226_a(facing, EnumFacing.func_176731_b(meta % 4));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// The inverse of the line above for meta 0..11: colour 2 with facing index 1 gives 2*4 + 1
		// = 9.
		return state.func_177229_b(color) * 4 + state.func_177229_b(facing).func_176736_b();
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		// Keeps only the colour part, so meta 9 gives 8 and every facing of one colour yields the
		// same value.
		return state.func_177229_b(color) * 4;
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// The meta sets the colour first; the facing decoded from it is then replaced by one
		// derived from the placer.
		return func_176203_a(meta).func_177226_a(facing, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot)
	{
		// Only the facing is changed; the colour is kept.
		return state.func_177226_a(facing, rot.func_185831_a(state.func_177229_b(facing)));
	}

	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirror)
	{
		return state.func_177226_a(facing, mirror.func_185803_b(state.func_177229_b(facing)));
	}
}
