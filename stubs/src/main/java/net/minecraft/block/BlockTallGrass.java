// Stand-in for Minecraft's BlockTallGrass (host, not rebuilt): grass and fern plants.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

public class BlockTallGrass extends BlockBush
{
	public static final PropertyEnum<EnumType> field_176497_a = PropertyEnum.func_177709_a("type", EnumType.class);

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176497_a);
	}

	public enum EnumType implements IStringSerializable
	{
		DEAD_BUSH, GRASS, FERN;

		@Override
		public String func_176610_l()
		{
			// GRASS is named "grass" here, while Minecraft names it "tall_grass".
			return name().toLowerCase();
		}
	}
}
