// Stand-in for Minecraft's BlockDoublePlant (host, not rebuilt): two-block plants with a lower and an upper half.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

public class BlockDoublePlant extends BlockBush
{
	public static final PropertyEnum<EnumPlantType> field_176493_a = PropertyEnum.func_177709_a("variant", EnumPlantType.class);
	public static final PropertyEnum<EnumBlockHalf> field_176492_b = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176493_a, field_176492_b);
	}

	public enum EnumPlantType implements IStringSerializable
	{
		SUNFLOWER, SYRINGA, GRASS, FERN, ROSE, PAEONIA;

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}

	public enum EnumBlockHalf implements IStringSerializable
	{
		UPPER, LOWER;

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
