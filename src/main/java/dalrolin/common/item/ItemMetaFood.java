/*
 * Puts several foods in one item, one per metadata value. Each Food record holds its meta, name,
 * hunger and saturation. The overridden hooks look that record up from the stack's metadata, so
 * the zeros passed to the super constructor are replaced per stack.
 */
package dalrolin.common.item;

import dalrolin.common.FPMain;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * The mod's foods in one item, one kind per meta.
 */
public class ItemMetaFood extends ItemFood
{
	public static final Food mendel_berry = new Food(0, "mendel_berry", 2, 0.3F);
	/**
	 * get indexes this array by metadata, so the food at index i must have meta i; otherwise
	 * creative-tab stacks would show a different food.
	 */
	private static final Food[] foods = {mendel_berry};

	public ItemMetaFood()
	{
		super(0, 0F, false);
		func_77627_a(true);
		func_77637_a(FPMain.tab_items);
	}

	private static Food get(ItemStack stack)
	{
		// The modulo wraps metadata onto the array: with one food, meta 3 gives index 0, which is
		// mendel_berry.
		return foods[stack.func_77960_j() % foods.length];
	}

	@Override
	public int func_150905_g(ItemStack stack)
	{
		return get(stack).heal;
	}

	@Override
	public float func_150906_h(ItemStack stack)
	{
		return get(stack).saturation;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// Gives translation keys such as item.mendel_berry.
		return "item." + get(stack).name;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if(func_194125_a(tab))
			for(Food f : foods)
				items.add(new ItemStack(this, 1, f.meta));
	}

	public static class Food
	{
		public final int meta;
		public final String name;
		public final int heal;
		public final float saturation;

		Food(int meta, String name, int heal, float saturation)
		{
			this.meta = meta;
			this.name = name;
			this.heal = heal;
			this.saturation = saturation;
		}
	}
}
