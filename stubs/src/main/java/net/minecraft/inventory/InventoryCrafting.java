// Stand-in for Minecraft's InventoryCrafting (host, not rebuilt): the crafting grid of a container, width x height stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic
{
	private final int width;
	private final int height;
	/**
	 * Unlike vanilla, grid changes never notify this container.
	 */
	private final Container field_70465_c;

	public InventoryCrafting(Container eventHandler, int width, int height)
	{
		super("container.crafting", false, width * height);
		field_70465_c = eventHandler;
		this.width = width;
		this.height = height;
	}

	public int func_174922_i()
	{
		return width;
	}

	public int func_174923_h()
	{
		return height;
	}

	public ItemStack func_70463_b(int x, int y)
	{
		return x >= 0 && x < width && y >= 0 && y < height ? func_70301_a(x + y * width) : ItemStack.field_190927_a;
	}
}
