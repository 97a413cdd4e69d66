// Stand-in for Minecraft's ItemStackHelper (host, not rebuilt): saves and loads a slot list under "Items".
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper
{
	public static NBTTagCompound func_191282_a(NBTTagCompound nbt, NonNullList<ItemStack> items)
	{
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < items.size(); i++)
			if(!items.get(i).func_190926_b())
			{
				NBTTagCompound slot = items.get(i).serializeNBT();
				slot.func_74774_a("Slot", (byte) i);
				list.func_74742_a(slot);
			}
		nbt.func_74782_a("Items", list);
		return nbt;
	}

	public static void func_191283_b(NBTTagCompound nbt, NonNullList<ItemStack> items)
	{
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound slot = list.func_150305_b(i);
			int j = slot.func_74771_c("Slot") & 255;
			if(j < items.size())
				items.set(j, new ItemStack(slot));
		}
	}
}
