// Stand-in for Minecraft's BlockLever (host, not rebuilt): a power source of 15 while POWERED, for tests and hosts.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockLever extends Block
{
	public static final PropertyBool field_176359_b = PropertyBool.func_177716_a("powered");

	public BlockLever()
	{
		super(Material.field_151594_q);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176359_b);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(field_176359_b, meta >= 8);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(field_176359_b) ? 8 : 0;
	}

	@Override
	public boolean func_149744_f(IBlockState state)
	{
		return true;
	}

	@Override
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return state.func_177229_b(field_176359_b) ? 15 : 0;
	}

	@Override
	public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		// Minecraft's lever gives strong power only through the face it is attached to. In this
		// stub, every side gets 15.
		return func_180656_a(state, world, pos, side);
	}
}
