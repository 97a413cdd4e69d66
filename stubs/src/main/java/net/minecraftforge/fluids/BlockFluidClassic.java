// Stand-in for Forge's BlockFluidClassic (host, not rebuilt): a source spreads one level per step, down first, else sideways.
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFluidClassic extends Block
{
	public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);
	protected int quantaPerBlock = 8;
	protected int tickRate = 5;

	/**
	 * The fluid argument is ignored here, while Forge's fluid block keeps it and takes its density
	 * and temperature from it.
	 */
	public BlockFluidClassic(Fluid fluid, Material material)
	{
		super(material);
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
		world.func_175684_a(pos, this, tickRate);
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block from, BlockPos fromPos)
	{
		world.func_175684_a(pos, this, tickRate);
	}

	/**
	 * Only spreading is modelled, so a flowing block never dries up after its source is gone, as
	 * Forge's classic fluids do.
	 */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		int level = state.func_177229_b(LEVEL);
		if(canDisplace(world, pos.func_177977_b()))
		{
			flowIntoBlock(world, pos.func_177977_b(), 1);
			return;
		}
		if(level + 1 >= quantaPerBlock)
			return;
		for(EnumFacing side : EnumFacing.field_176754_o)
			flowIntoBlock(world, pos.func_177972_a(side), level + 1);
	}

	protected void flowIntoBlock(World world, BlockPos pos, int meta)
	{
		if(meta < 0)
			return;
		if(displaceIfPossible(world, pos))
			world.func_180501_a(pos, func_176223_P().func_177226_a(LEVEL, meta), 3);
	}

	public boolean canDisplace(IBlockAccess world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c() != this && !state.func_185904_a().func_76230_c() && !World.func_189509_E(pos);
	}

	public boolean displaceIfPossible(World world, BlockPos pos)
	{
		if(!canDisplace(world, pos))
			return false;
		IBlockState state = world.func_180495_p(pos);
		if(!state.func_185904_a().func_76224_d())
			state.func_177230_c().func_176226_b(world, pos, state, 0);
		return true;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(LEVEL, meta);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(LEVEL);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {LEVEL});
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.LIQUID;
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return field_185506_k;
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return null;
	}
}
