// Stand-in for Forge's MessageContext (host, not rebuilt): the server's player, through its net handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext
{
	private final NetHandlerPlayServer server;

	public MessageContext(EntityPlayerMP player)
	{
		server = new NetHandlerPlayServer(player);
	}

	public NetHandlerPlayServer getServerHandler()
	{
		return server;
	}
}
