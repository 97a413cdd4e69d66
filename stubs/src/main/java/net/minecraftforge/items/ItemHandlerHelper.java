// Stand-in for Forge's ItemHandlerHelper (host, not rebuilt): stacking checks and inserting across slots.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper
{
	/** Fills the slots in order; returns what did not fit. */
	public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate)
	{
		if(dest == null || stack.func_190926_b())
			return stack;
		for(int i = 0; i < dest.getSlots(); i++)
		{
			stack = dest.insertItem(i, stack, simulate);
			if(stack.func_190926_b())
				return ItemStack.field_190927_a;
		}
		return stack;
	}

	public static boolean canItemStacksStack(ItemStack a, ItemStack b)
	{
		// Unlike Forge, attached capabilities are not compared here.
		if(a.func_190926_b() || !a.func_77969_a(b) || !a.func_77985_e())
			return false;
		return ItemStack.func_77970_a(a, b);
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size)
	{
		if(size == 0)
			return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}
}
