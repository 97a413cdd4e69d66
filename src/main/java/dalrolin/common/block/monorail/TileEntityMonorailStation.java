package dalrolin.common.block.monorail;

import dalrolin.api.interfaces.ITileRenameable;
import dalrolin.common.entity.monocart.EntityMonocart;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A station loads the items put into it (through its item handler) into the monocarts it stops.
 */
public class TileEntityMonorailStation extends TileEntity implements ITileRenameable
{
	private final ItemStackHandler items = new ItemStackHandler(9);
	private String name = "Station";

	public void progressMonoCart(EntityMonocart cart)
	{
		for(int i = 0; i < items.getSlots(); i++)
			items.setStackInSlot(i, ItemHandlerHelper.insertItem(cart.getInventory(), items.getStackInSlot(i), false));
		func_70296_d();
	}

	@Override
	public String func_70005_c_()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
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
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T) items;
		return super.getCapability(capability, facing);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74778_a("name", name);
		nbt.func_74782_a("items", items.serializeNBT());
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		name = nbt.func_74779_i("name");
		items.deserializeNBT(nbt.func_74775_l("items"));
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate)
	{
		return oldState.func_177230_c() != newSate.func_177230_c();
	}
}
