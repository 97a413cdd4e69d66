/*
 * Extends the vanilla crop so that, once the lower block's age passes 2, growTop copies its state
 * into the block above with TOP set. Random ticks and func_176487_g both route growth through the
 * lower half and then call growTop. The upper half never grows on its own and may only stand over
 * a lower half. Meta packs the age in the low three bits and TOP in bit 3.
 */
package dalrolin.common.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A wild crop of the Tyros jungle on grass and dirt. Above age 2 it is two blocks tall: the upper half has TOP and
 * follows the age of the lower one. Drops itself.
 */
public class BlockTopinambur extends BlockCrops
{
	public static final PropertyBool TOP = PropertyBool.func_177716_a("top");

	public BlockTopinambur()
	{
		func_180632_j(func_176223_P().func_177226_a(TOP, false));
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		Block b = state.func_177230_c();
		// Accepts the mod's grass and dirt plus three vanilla blocks; no other block can carry the
		// lower half.
		return b == FPBlocks.grass || b == FPBlocks.dirt || b == Blocks.field_150349_c || b == Blocks.field_150346_d || b == Blocks.field_150458_ak;
	}

	@Override
	public boolean func_180671_f(World world, BlockPos pos, IBlockState state)
	{
		// An upper half needs a lower half of this crop directly under it; the soil check applies
		// only to the lower half.
		if(state.func_177230_c() == this && state.func_177229_b(TOP))
		{
			IBlockState down = world.func_180495_p(pos.func_177977_b());
			return down.func_177230_c() == this && !down.func_177229_b(TOP);
		}
		return super.func_180671_f(world, pos, state);
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		if(state.func_177229_b(TOP))
		{
			// An upper half only checks whether it may stay, so its age changes only through
			// growTop.
			func_176475_e(world, pos, state);
			return;
		}
		super.func_180650_b(world, pos, state, rand);
		// growTop rereads the state after growing, so a lower half that just reached age 3 gets
		// its top in the same tick.
		growTop(world, pos);
	}

	@Override
	public void func_176487_g(World world, BlockPos pos, IBlockState state)
	{
		// Growth requested on the upper half is applied to the lower one, whose state is reread
		// from the world because the passed state is the top's.
		if(state.func_177229_b(TOP))
			pos = pos.func_177977_b();
		super.func_176487_g(world, pos, world.func_180495_p(pos));
		growTop(world, pos);
	}

	private void growTop(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		BlockPos up = pos.func_177984_a();
		// The space above must be air or already this crop; an existing top is overwritten with
		// the lower half's new age.
		if(state.func_177230_c() == this && func_185527_x(state) > 2 && (world.func_175623_d(up) || world.func_180495_p(up).func_177230_c() == this))
			world.func_180501_a(up, state.func_177226_a(TOP, true), 2);
	}

	@Override
	protected Item func_149866_i()
	{
		return Item.func_150898_a(this);
	}

	@Override
	protected Item func_149865_P()
	{
		return Item.func_150898_a(this);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// An upper half yields no item from this method; only the lower half defers to the crop's
		// own logic.
		return state.func_177229_b(TOP) ? null : super.func_180660_a(state, rand, fortune);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// e.g. meta 13: 13 & 7 = 5 is the age, and 13 > 7 sets TOP; func_176201_c gives back 5 + 8
		// = 13.
		return func_185528_e(meta & 7).func_177226_a(TOP, meta > 7);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return func_185527_x(state) + (state.func_177229_b(TOP) ? 8 : 0);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {field_176488_a, TOP});
	}
}
