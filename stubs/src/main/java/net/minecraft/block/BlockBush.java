// Stand-in for Minecraft's BlockBush (host, not rebuilt): a plant that needs its soil below and drops when it cannot stay.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class BlockBush extends Block implements IPlantable
{
	protected BlockBush()
	{
		this(Material.field_151585_k);
	}

	/**
	 * Minecraft also puts the bush in the decorations creative tab. No tab is set in this stub.
	 */
	protected BlockBush(Material material)
	{
		super(material);
		func_149675_a(true);
		func_149672_a(SoundType.field_185850_c);
	}

	@Override
	public boolean func_176196_c(World world, BlockPos pos)
	{
		IBlockState soil = world.func_180495_p(pos.func_177977_b());
		return super.func_176196_c(world, pos) && soil.func_177230_c().canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
	}

	protected boolean func_185514_i(IBlockState state)
	{
		Block b = state.func_177230_c();
		return b == Blocks.field_150349_c || b == Blocks.field_150346_d || b == Blocks.field_150458_ak;
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block from, BlockPos fromPos)
	{
		func_176475_e(world, pos, state);
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		func_176475_e(world, pos, state);
	}

	protected void func_176475_e(World world, BlockPos pos, IBlockState state)
	{
		if(!func_180671_f(world, pos, state))
		{
			func_176226_b(world, pos, state, 0);
			world.func_180501_a(pos, Blocks.air(), 3);
		}
	}

	public boolean func_180671_f(World world, BlockPos pos, IBlockState state)
	{
		IBlockState soil = world.func_180495_p(pos.func_177977_b());
		if(state.func_177230_c() == this)
			return soil.func_177230_c().canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
		return func_185514_i(soil);
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
	{
		// Forge also gives Desert for the dead bush, Water for the lily pad, Cave for mushrooms
		// and Nether for nether wart. In this stub, every bush that is not a crop is Plains.
		return this instanceof BlockCrops ? EnumPlantType.Crop : EnumPlantType.Plains;
	}

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c() == this ? state : func_176223_P();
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
}
