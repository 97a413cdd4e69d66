/*
 * Saves all 9 grid slots as an "Items" list of compound tags, each with a "Slot" byte, and reads
 * them back by that byte.
 */
package dalrolin.common.block;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;

/**
 * The tech table keeps the 3x3 grid it was left with.
 */
public class TileEntityTechtable extends TileEntity
{
	public final NonNullList<ItemStack> items = NonNullList.func_191197_a(9, ItemStack.field_190927_a);

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < items.size(); i++)
		{
			NBTTagCompound slot = items.get(i).serializeNBT();
			slot.func_74774_a("Slot", (byte) i);
			list.func_74742_a(slot);
		}
		nbt.func_74782_a("Items", list);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Type 10 selects the compound entries. Each one goes to its own Slot index, so slots
		// missing from the list keep what they held.
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound slot = list.func_150305_b(i);
			items.set(slot.func_74771_c("Slot"), new ItemStack(slot));
		}
	}
}
