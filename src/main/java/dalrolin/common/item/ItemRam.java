package dalrolin.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * RAM modules; the metadata gives the speed in steps of 0.5 (meta 0 has speed 1).
 */
public class ItemRam extends Item
{
	public ItemRam()
	{
		func_77627_a(true);
	}

	/** The RAM speed of a RAM stack, 0 for anything else. */
	public static float getRamSpeed(ItemStack it)
	{
		// Meta 0 gives 1.0 and meta 2 gives 2.0. Null stacks and other items give 0.
		return it != null && it.func_77973_b() instanceof ItemRam ? 1F + it.func_77960_j() * 0.5F : 0F;
	}
}
