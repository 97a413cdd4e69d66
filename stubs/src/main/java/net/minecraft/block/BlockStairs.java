// Stand-in for Minecraft's BlockStairs (host, not rebuilt): facing and half (no corner shapes), meta = facing | 4 for top.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockStairs extends Block
{
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	public static final PropertyEnum<EnumHalf> HALF = PropertyEnum.func_177709_a("half", EnumHalf.class);

	protected BlockStairs(IBlockState model)
	{
		super(model.func_185904_a());
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(HALF, EnumHalf.BOTTOM));
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		boolean bottom = facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5F);
		return func_176223_P().func_177226_a(FACING, placer.func_174811_aO()).func_177226_a(HALF, bottom ? EnumHalf.BOTTOM : EnumHalf.TOP);
	}

	/** The full faces: the back (toward FACING) and the bottom or top of the half. */
	@Override
	public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		if(face.func_176740_k() == EnumFacing.Axis.Y)
			return (face == EnumFacing.UP) == (state.func_177229_b(HALF) == EnumHalf.TOP);
		return face == state.func_177229_b(FACING);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Here meta & 3 is a horizontal index (0 south, 1 west, 2 north, 3 east). Minecraft uses 5
		// - (meta & 3) as the front index instead, so 0 is east, 2 south and 3 north.
		return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3)).func_177226_a(HALF, (meta & 4) != 0 ? EnumHalf.TOP : EnumHalf.BOTTOM);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// A top stair facing north is therefore 6 here but 7 in Minecraft.
		return state.func_177229_b(FACING).func_176736_b() | (state.func_177229_b(HALF) == EnumHalf.TOP ? 4 : 0);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, FACING, HALF);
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

	public static enum EnumHalf implements IStringSerializable
	{
		TOP, BOTTOM;

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
