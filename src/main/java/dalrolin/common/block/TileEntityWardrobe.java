/*
 * Always holds 36 slots. The bigger flag only records which size the wardrobe offers, and it is
 * saved next to the items in the "Items" format.
 */
package dalrolin.common.block;

import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;

/**
 * The wardrobe's items: 27 slots, 36 for the bigger ones; bigger is saved.
 */
public class TileEntityWardrobe extends TileEntity
{
	public final NonNullList<ItemStack> items = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	private boolean bigger;

	/**
	 * With this constructor bigger stays false until func_145839_a reads it from the saved tag.
	 */
	public TileEntityWardrobe()
	{
	}

	public TileEntityWardrobe(boolean bigger)
	{
		this.bigger = bigger;
	}

	public boolean isBigger()
	{
		return bigger;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74757_a("bigger", bigger);
		ItemStackHelper.func_191282_a(nbt, items);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		bigger = nbt.func_74767_n("bigger");
		ItemStackHelper.func_191283_b(nbt, items);
	}
}
