// Stand-in for Minecraft's InventoryCraftResult (host, not rebuilt): an inventory of one stack.
package net.minecraft.inventory;

public class InventoryCraftResult extends InventoryBasic
{
	public InventoryCraftResult()
	{
		super("Result", false, 1);
	}
}
