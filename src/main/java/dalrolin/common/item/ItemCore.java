package dalrolin.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Computing cores; the metadata gives the core power (meta 0 has power 1).
 */
public class ItemCore extends Item
{
	public ItemCore()
	{
		// Subtypes on, so each meta is its own core.
		func_77627_a(true);
	}

	/** The core power of a core stack, 0 for anything else. */
	public static int getCorePower(ItemStack it)
	{
		// Meta 3 gives power 4. Null stacks and other items give 0.
		return it != null && it.func_77973_b() instanceof ItemCore ? it.func_77960_j() + 1 : 0;
	}
}
