// Stand-in for Minecraft's BlockDoublePlant (host, not rebuilt): two-block plants (both halves share the state here).
package net.minecraft.block;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

public class BlockDoublePlant extends BlockBush
{
	public static final PropertyEnum<EnumPlantType> field_176493_a = PropertyEnum.func_177709_a("variant", EnumPlantType.class);

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176493_a);
	}

	public enum EnumPlantType implements IStringSerializable
	{
		SUNFLOWER, SYRINGA, GRASS, FERN, ROSE, PAEONIA;

		@Override
		public String func_176610_l()
		{
			// The game's names prefix GRASS, FERN and ROSE with double_.
			return name().toLowerCase();
		}
	}
}
