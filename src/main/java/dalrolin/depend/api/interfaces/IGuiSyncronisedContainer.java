package dalrolin.depend.api.interfaces;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A container whose screen sends its state to the server: the client writes it, the server's open
 * container reads it (FPPacketHandler.MessageContainer).
 */
public interface IGuiSyncronisedContainer
{
	/**
	 * The client writes and the server reads, so both sides must use the same keys.
	 */
	void writeToNBT(NBTTagCompound nbt);

	void readFromNBT(NBTTagCompound nbt);
}
