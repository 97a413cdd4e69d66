// Stand-in for Minecraft's BlockLog (host, not rebuilt): a wooden pillar lying along the axis it was placed on.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockLog extends Block
{
	public static final PropertyEnum<EnumAxis> field_176299_a = PropertyEnum.func_177709_a("axis", EnumAxis.class);

	public BlockLog()
	{
		// Minecraft's BlockLog constructor also sets hardness 2 and a creative tab, and this stub
		// sets neither.
		super(Material.field_151575_d);
		func_149672_a(SoundType.field_185848_a);
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return func_176203_a(meta).func_177226_a(field_176299_a, EnumAxis.func_176870_a(facing.func_176740_k()));
	}

	public static enum EnumAxis implements IStringSerializable
	{
		X, Y, Z, NONE;

		public static EnumAxis func_176870_a(EnumFacing.Axis axis)
		{
			return values()[axis.ordinal()];
		}

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
