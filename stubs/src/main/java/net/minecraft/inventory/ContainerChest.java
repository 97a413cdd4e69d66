// Stand-in for Minecraft's ContainerChest (host, not rebuilt): a chest view of 9 slots per row over an inventory, with the player's slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * Unlike vanilla, shift-click moves nothing: func_82846_b is not overridden.
 */
public class ContainerChest extends Container
{
	private final IInventory chest;
	private final int rows;

	public ContainerChest(InventoryPlayer playerInv, IInventory chest, EntityPlayer player)
	{
		this.chest = chest;
		this.rows = chest.func_70302_i_() / 9;
		chest.func_174889_b(player);
		for(int i = 0; i < rows * 9; i++)
			func_75146_a(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		for(int i = 0; i < 36; i++)
			func_75146_a(new Slot(playerInv, (i + 9) % 36, 8 + i % 9 * 18, 103 + rows * 18 + i / 9 * 18 + (i >= 27 ? 4 : 0)));
	}

	public IInventory func_85151_d()
	{
		return chest;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return chest.func_70300_a(player);
	}
}
