// Stand-in for Minecraft's BlockFence (host, not rebuilt): the four side properties follow canConnectTo.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockFence extends Block
{
	public static final PropertyBool field_176526_a = PropertyBool.func_177716_a("north");
	public static final PropertyBool field_176525_b = PropertyBool.func_177716_a("east");
	public static final PropertyBool field_176527_M = PropertyBool.func_177716_a("south");
	public static final PropertyBool field_176528_N = PropertyBool.func_177716_a("west");
	private static final AxisAlignedBB POST = new AxisAlignedBB(0.375, 0, 0.375, 0.625, 1, 0.625);

	public BlockFence(Material material, MapColor color)
	{
		super(material);
	}

	/** Joins another fence of the same material or a full opaque block; pos is the neighbour. */
	public boolean func_176524_e(IBlockAccess world, BlockPos pos, EnumFacing facing)
	{
		IBlockState state = world.func_180495_p(pos);
		Block b = state.func_177230_c();
		// Fence gates never join in this stub, unlike Minecraft, where fences also link to gates.
		return b instanceof BlockFence && state.func_185904_a() == func_149688_o(null) || state.func_185914_p() && state.func_185917_h();
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		PropertyBool[] sides = {field_176527_M, field_176528_N, field_176526_a, field_176525_b};
		for(int i = 0; i < 4; i++)
		{
			EnumFacing f = EnumFacing.func_176731_b(i);
			state = state.func_177226_a(sides[i], func_176524_e(world, pos.func_177972_a(f), f));
		}
		return state;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176526_a, field_176525_b, field_176528_N, field_176527_M);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return 0;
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
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// Always returns the bare post. Minecraft widens the box toward joined sides and raises
		// collision to 1.5 blocks.
		return POST;
	}
}
