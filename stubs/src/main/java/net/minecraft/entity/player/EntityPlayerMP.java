// Stand-in for Minecraft's EntityPlayerMP (host, not rebuilt): the server's player. What its open container sends reaches the
// client's open container of the same window, as the game's packets carry it.
package net.minecraft.entity.player;

import java.util.function.Supplier;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener
{
	private static int windowId;

	public EntityPlayerMP(World world, GameProfile profile)
	{
		super(world, profile);
	}

	/**
	 * Opens the server's container for this player, then the client's screen (made after the client's inventory took
	 * this one's) with its container in the same window.
	 */
	public void open(Container server, Supplier<Object> client)
	{
		Minecraft mc = Minecraft.func_71410_x();
		field_71070_bA = server;
		// Counts up without end, shared by all players; Minecraft wraps each player's id at 100.
		server.field_75152_c = ++windowId;
		mc.field_71439_g.field_71071_by.copyFrom(field_71071_by);
		Object screen = client.get();
		if(screen instanceof GuiScreen)
			mc.func_147108_a((GuiScreen) screen);
		if(mc.field_71439_g.field_71070_bA != null)
			mc.field_71439_g.field_71070_bA.field_75152_c = windowId;
		server.func_75132_a(this);
	}

	@Override
	public void func_71007_a(IInventory inv)
	{
		open(new ContainerChest(field_71071_by, inv, this), () -> new GuiChest(Minecraft.func_71410_x().field_71439_g.field_71071_by, new InventoryBasic(inv.func_70005_c_(), false, inv.func_70302_i_())));
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(field_71070_bA != null)
			field_71070_bA.func_75142_b();
	}

	private static Container client(Container server)
	{
		Container c = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
		return c != null && c.field_75152_c == server.field_75152_c ? c : null;
	}

	@Override
	public void func_71111_a(Container container, int slot, ItemStack stack)
	{
		Container c = client(container);
		if(c != null)
			c.func_75139_a(slot).func_75215_d(stack.func_77946_l());
	}

	@Override
	public void func_71112_a(Container container, int id, int value)
	{
		Container c = client(container);
		if(c != null)
			c.func_75137_b(id, value);
	}
}
