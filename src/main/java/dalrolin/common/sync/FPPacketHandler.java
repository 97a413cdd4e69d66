/*
 * Sets up the mod's "fp" network channel with one client-to-server message that carries a screen's
 * container state as NBT. The message writes the container's state into its tag when it is built.
 * On the server, the handler loads that tag into the player's open container. It then runs the
 * container's change check, so the new values go back out to its listeners.
 */
package dalrolin.common.sync;

import java.io.DataInputStream;
import java.io.IOException;

import dalrolin.depend.api.interfaces.IGuiSyncronisedContainer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's network channel and its messages.
 */
public class FPPacketHandler
{
	public static SimpleNetworkWrapper INSTANCE;

	public static void init()
	{
		// Must run before any message is sent, since INSTANCE is null until then.
		INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("fp");
		// Discriminator 0, received only on the server side.
		INSTANCE.registerMessage(MessageContainer.Handler.class, MessageContainer.class, 0, Side.SERVER);
	}

	/**
	 * Carries a screen's container state (its writeToNBT, taken at construction) to the server,
	 * which hands it to the player's open container if that is an IGuiSyncronisedContainer.
	 */
	public static class MessageContainer implements IMessage
	{
		NBTTagCompound nbt = new NBTTagCompound();

		/**
		 * The network code needs this empty constructor to create the message before fromBytes
		 * fills it.
		 */
		public MessageContainer()
		{
		}

		public MessageContainer(IGuiSyncronisedContainer c)
		{
			c.writeToNBT(nbt);
		}

		@Override
		public void fromBytes(ByteBuf buf)
		{
			try
			{
				nbt = CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(buf)));
			}
			catch(IOException e)
			{
				// fromBytes cannot throw a checked exception, so read errors are rethrown
				// unchecked.
				throw new IllegalArgumentException(e);
			}
		}

		@Override
		public void toBytes(ByteBuf buf)
		{
			try
			{
				CompressedStreamTools.func_74800_a(nbt, new ByteBufOutputStream(buf));
			}
			catch(IOException e)
			{
				throw new IllegalStateException(e);
			}
		}

		public static class Handler implements IMessageHandler<MessageContainer, IMessage>
		{
			@Override
			public IMessage onMessage(MessageContainer msg, MessageContext ctx)
			{
				EntityPlayer pl = ctx.getServerHandler().field_147369_b;
				// Any other open container ignores the message.
				if(pl.field_71070_bA instanceof IGuiSyncronisedContainer)
				{
					((IGuiSyncronisedContainer) pl.field_71070_bA).readFromNBT(msg.nbt);
					// Sends any values that changed after loading the state to the container's
					// listeners.
					pl.field_71070_bA.func_75142_b();
				}
				return null;
			}
		}
	}
}
