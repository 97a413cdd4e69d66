/*
 * Stone block with one state per EnumStoneVariants value. The variant's ordinal is the block meta,
 * the item damage and the creative-tab subtype. Adding or reordering enum values changes which
 * variant saved blocks and items read as.
 */
package dalrolin.common.block.terrain;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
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
 * The mod's stone variants; the frozen ones are made by the frost of Envia.
 */
public class BlockFpStone extends Block
{
	public static final PropertyEnum<EnumStoneVariants> variants = PropertyEnum.func_177709_a("variants", EnumStoneVariants.class);

	public BlockFpStone()
	{
		super(Material.field_151576_e);
		func_149647_a(FPMain.tab_deco);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta wraps around the variant count; with the two variants, meta 3 gives 3 % 2 = 1,
		// FROZEN_COBBLESTONE.
		return func_176223_P().func_177226_a(variants, EnumStoneVariants.values()[meta % EnumStoneVariants.values().length]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(variants).ordinal();
	}

	/**
	 * The dropped item carries the variant, so frozen cobblestone drops as frozen cobblestone.
	 */
	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}

	/**
	 * Lists one stack per variant, with damage equal to the ordinal, so the tab shows every
	 * variant.
	 */
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
		for(EnumStoneVariants v : EnumStoneVariants.values())
			list.add(new ItemStack(this, 1, v.ordinal()));
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {variants});
	}

	public static enum EnumStoneVariants implements IStringSerializable
	{
		FROZEN_STONE,
		FROZEN_COBBLESTONE;

		/**
		 * The lower-case enum name, for example "frozen_stone", serves as the property value's
		 * name.
		 */
		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
