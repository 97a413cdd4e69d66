// Stand-in for Minecraft's BlockCrops (host, not rebuilt): a plant on farmland that ages by random ticks and bonemeal.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCrops extends BlockBush
{
	public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

	protected BlockCrops()
	{
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		return state.func_177230_c() == Blocks.field_150458_ak;
	}

	protected PropertyInteger func_185524_e()
	{
		return field_176488_a;
	}

	public int func_185526_g()
	{
		return 7;
	}

	protected int func_185527_x(IBlockState state)
	{
		return state.func_177229_b(func_185524_e());
	}

	public IBlockState func_185528_e(int age)
	{
		return func_176223_P().func_177226_a(func_185524_e(), age);
	}

	public boolean func_185525_y(IBlockState state)
	{
		return func_185527_x(state) >= func_185526_g();
	}

	/** Grows one age with chance 1/4 (the host's light and moisture rules are not rebuilt). */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		super.func_180650_b(world, pos, state, rand);
		int age = func_185527_x(state);
		if(world.func_180495_p(pos) == state && age < func_185526_g() && rand.nextInt(4) == 0)
			world.func_180501_a(pos, func_185528_e(age + 1), 2);
	}

	public void func_176487_g(World world, BlockPos pos, IBlockState state)
	{
		int age = Math.min(func_185527_x(state) + 2 + world.field_73012_v.nextInt(4), func_185526_g());
		world.func_180501_a(pos, func_185528_e(age), 2);
	}

	/**
	 * Both of these return null in this stub, whereas Minecraft's crop returns wheat seeds and
	 * wheat.
	 */
	protected Item func_149866_i()
	{
		return null;
	}

	protected Item func_149865_P()
	{
		return null;
	}

	/**
	 * Only this one item drops. Minecraft's mature crop also rolls 3 plus fortune chances for
	 * extra seeds, which this stub lacks.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return func_185525_y(state) ? func_149865_P() : func_149866_i();
	}

	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
	{
		return new ItemStack(func_149866_i());
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_185528_e(meta);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return func_185527_x(state);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {field_176488_a});
	}
}
