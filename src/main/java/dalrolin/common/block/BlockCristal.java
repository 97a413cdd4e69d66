/*
 * Defines a block whose state holds one of four EnumCristalType variants, with the variant's
 * ordinal as its whole metadata. func_176203_a and func_176201_c convert between meta and state
 * through fromMeta and getMeta. func_180651_a reuses that meta, and func_149666_a lists one stack
 * per variant.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

/**
 * A crystal in one of the crystal colours; it grows on neon sand of the same type.
 */
public class BlockCristal extends Block
{
	/**
	 * Its allowed values and their order come from EnumCristalType, so each variant's ordinal
	 * doubles as its meta.
	 */
	public static final PropertyEnum<EnumCristalType> type = PropertyEnum.func_177709_a("type", EnumCristalType.class);

	public BlockCristal()
	{
		super(Material.field_151592_s);
		func_149672_a(SoundType.field_185853_f);
		func_149647_a(FPMain.tab_deco);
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
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}

	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
		// Adds stacks with damage 0 through getTypeCount() - 1, one per variant, e.g. damage 3 for
		// BLAU.
		for(int i = 0; i < EnumCristalType.getTypeCount(); i++)
			list.add(new ItemStack(this, 1, i));
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta must be 0 to 3: fromMeta indexes values() directly, so any other number throws
		// ArrayIndexOutOfBoundsException.
		return func_176223_P().func_177226_a(type, EnumCristalType.fromMeta(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(type).getMeta();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {type});
	}

	public static enum EnumCristalType implements IStringSerializable
	{
		NEON, ROT, GRUEN, BLAU;

		public static int getTypeCount()
		{
			return values().length;
		}

		public static EnumCristalType fromMeta(int meta)
		{
			return values()[meta];
		}

		public int getMeta()
		{
			return ordinal();
		}

		/** The variant name of the neon sand of this type. */
		public String getSand()
		{
			// e.g. ROT gives sand_rot, built from the lower-case name returned by func_176610_l.
			return "sand_" + func_176610_l();
		}

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
