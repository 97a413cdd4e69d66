// Stand-in for Minecraft's GuiChest (host, not rebuilt): the client's chest view, over the client's inventory and a copy of the chest.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;

public class GuiChest extends GuiContainer
{
	public GuiChest(InventoryPlayer playerInv, IInventory chest)
	{
		super(new ContainerChest(playerInv, chest, Minecraft.func_71410_x().field_71439_g));
	}

	/**
	 * Draws no background, unlike Minecraft.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
