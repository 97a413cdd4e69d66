// Stand-in for Forge's FMLNetworkHandler (host, not rebuilt): opens a mod GUI on both sides of the one game.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler
{
	private static int windowId;

	public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if(handler == null)
			return;
		Object server = handler.getServerGuiElement(id, player, world, x, y, z);
		if(server instanceof Container)
		{
			((Container) server).field_75152_c = ++windowId;
			player.field_71070_bA = (Container) server;
		}
		Object client = handler.getClientGuiElement(id, player, world, x, y, z);
		if(client instanceof GuiScreen)
			Minecraft.func_71410_x().func_147108_a((GuiScreen) client);
	}
}
