/*
 * Holds nine slots in an ItemStackHandler that other blocks reach through the item handler
 * capability on any side, and progressMonoCart moves what fits into a cart's inventory. Items are
 * saved under "items" beside the parent's waypoint data.
 */
package dalrolin.common.block.monorail;

import dalrolin.common.entity.monocart.EntityMonocart;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A station loads the items put into it (through its item handler) into the monocarts it stops.
 */
public class TileEntityMonorailStation extends TileEntityMonorailWaypoint
{
	private final ItemStackHandler items = new ItemStackHandler(9);

	public TileEntityMonorailStation()
	{
		super("Station");
	}

	public void progressMonoCart(EntityMonocart cart)
	{
		// insertItem returns what did not fit, and that part stays in the slot; e.g. 64 items with
		// room for 40 in the cart leave 24.
		for(int i = 0; i < items.getSlots(); i++)
			items.setStackInSlot(i, ItemHandlerHelper.insertItem(cart.getInventory(), items.getStackInSlot(i), false));
		// The tile is marked changed even when nothing moved.
		func_70296_d();
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		// The same handler is returned for every side, null included.
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T) items;
		return super.getCapability(capability, facing);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74782_a("items", items.serializeNBT());
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		items.deserializeNBT(nbt.func_74775_l("items"));
	}
}
