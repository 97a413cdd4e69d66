// Stand-in for Minecraft's IContainerListener (host, not rebuilt): who hears a container's changes.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IContainerListener
{
	/**
	 * Vanilla has more methods.
	 */
	void func_71111_a(Container container, int slot, ItemStack stack);

	void func_71112_a(Container container, int id, int value);
}
