package dalrolin.common.block;

import dalrolin.common.block.logistic.IInvWrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;

/**
 * The calculation module (mode 4): slot 0 chip, 3 and 4 cores, 5 RAM, saved under "Items".
 */
public class TileEntityModulT1Calculation extends TileEntity
{
	private final NonNullList<ItemStack> items = NonNullList.func_191197_a(6, ItemStack.field_190927_a);

	public IInventory getInventory()
	{
		return new IInvWrapper(this, items, items.size());
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		ItemStackHelper.func_191282_a(nbt, items);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		ItemStackHelper.func_191283_b(nbt, items);
	}
}
