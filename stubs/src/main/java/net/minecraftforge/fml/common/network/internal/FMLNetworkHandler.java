// Stand-in for Forge's FMLNetworkHandler (host, not rebuilt): opens a mod GUI on both sides of the one game, the server's
// element for the server's player and the client's element for the client's player in the client's world.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler
{
	public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		Object server = handler == null ? null : handler.getServerGuiElement(id, player, world, x, y, z);
		Minecraft mc = Minecraft.func_71410_x();
		// Nothing opens without a server Container; Forge can open a client-only screen.
		if(server instanceof Container)
			((EntityPlayerMP) player).open((Container) server, () -> handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
	}
}
