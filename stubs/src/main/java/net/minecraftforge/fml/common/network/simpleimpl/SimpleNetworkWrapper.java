// Stand-in for Forge's SimpleNetworkWrapper (host, not rebuilt): each message is written into a ByteBuf and read into a new
// message before the handler of the receiving side runs it (one game, so "sending" is that hand-over).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
	private final Map<String, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
	{
		try
		{
			handlers.put(side + message.getName(), (IMessageHandler<IMessage, IMessage>) handler.getDeclaredConstructor().newInstance());
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	public void sendToServer(IMessage message)
	{
		// The handler runs at once on this thread; Forge hands it to the network thread.
		deliver(message, Side.SERVER);
	}

	private void deliver(IMessage message, Side side)
	{
		IMessageHandler<IMessage, IMessage> h = handlers.get(side + message.getClass().getName());
		if(h == null)
			throw new IllegalStateException("No handler on " + side + " for " + message.getClass());
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage copy;
		try
		{
			copy = message.getClass().getDeclaredConstructor().newInstance();
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException("A message needs a no-arg constructor", e);
		}
		copy.fromBytes(buf);
		IMessage reply = h.onMessage(copy, new MessageContext(Minecraft.func_71410_x().serverPlayer()));
		if(reply != null)
			deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER);
	}
}
