// Stand-in for Forge's MessageContext (host, not rebuilt): the side a message arrived on and its player.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext
{
	public final Side side;
	private final NetHandlerPlayServer server;

	public MessageContext(Side side, EntityPlayerMP player)
	{
		this.side = side;
		server = new NetHandlerPlayServer(player);
	}

	public NetHandlerPlayServer getServerHandler()
	{
		return server;
	}
}
