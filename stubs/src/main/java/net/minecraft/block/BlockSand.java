// Stand-in for Minecraft's BlockSand (host, not rebuilt): falling sand with its two variants.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockSand extends BlockFalling
{
	public static final PropertyEnum<EnumType> field_176504_a = PropertyEnum.func_177709_a("variant", EnumType.class);

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Because meta is masked with 1, meta 3 gives red sand here. Minecraft's lookup turns any
		// meta outside 0..1 into plain sand.
		return func_176223_P().func_177226_a(field_176504_a, EnumType.values()[meta & 1]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(field_176504_a).ordinal();
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {field_176504_a});
	}

	public static enum EnumType implements IStringSerializable
	{
		SAND, RED_SAND;

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
