// Stand-in for Forge's CapabilityItemHandler (host, not rebuilt): the item capability, registered by the host at start.
package net.minecraftforge.items;

import java.util.Collections;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler
{
	@CapabilityInject(IItemHandler.class)
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

	public static void register()
	{
		if(ITEM_HANDLER_CAPABILITY != null)
			return;
		CapabilityManager.INSTANCE.injectInto(Collections.<Class<?>>singleton(CapabilityItemHandler.class));
		CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>()
		{
			@Override
			public NBTBase writeNBT(Capability<IItemHandler> cap, IItemHandler instance, EnumFacing side)
			{
				// The handler is cast to ItemStackHandler and its own compound is written. Forge's
				// storage instead writes a list of slot tags for any item handler.
				return ((ItemStackHandler) instance).serializeNBT();
			}

			@Override
			public void readNBT(Capability<IItemHandler> cap, IItemHandler instance, EnumFacing side, NBTBase nbt)
			{
				((ItemStackHandler) instance).deserializeNBT((NBTTagCompound) nbt);
			}
		}, ItemStackHandler::new);
	}
}
