/*
 * Machine tiles keep their items in one fixed-size list and act as their own IInventory, so
 * containers read and write the same slots that func_189515_b and func_145839_a save under
 * "Items". Subclasses choose the slot count through the constructor and may override getChipPower.
 * Changes made through func_70298_a and func_70299_a call func_70296_d so the tile gets saved.
 */
package dalrolin.common.block;

import dalrolin.depend.api.helper.HelperResearch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * Base of the machines: an inventory of a fixed size (saved under "Items") that is its own
 * IInventory, and the power of the chips put into it.
 */
public abstract class TileEntityModificationBase extends TileEntity implements IInventory
{
	protected final NonNullList<ItemStack> items;

	/**
	 * The size is fixed here, e.g. 10 for the fuel cell, and every slot starts as the empty stack,
	 * never null.
	 */
	protected TileEntityModificationBase(int slots)
	{
		items = NonNullList.func_191197_a(slots, ItemStack.field_190927_a);
	}

	public IInventory getInventory()
	{
		return this;
	}

	/**
	 * Power of the chips of the given type in this machine. No chip items are part of this code,
	 * so a plain machine has none; machines that hold chips override this.
	 */
	public float getChipPower(int type)
	{
		return 0F;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		// saveAllItems writes only the non-empty slots, each tagged with its slot index.
		ItemStackHelper.func_191282_a(nbt, items);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Every slot is emptied first because empty slots were not saved. Without this,
		// loadAllItems would leave an old stack in a slot that was empty when the tile was saved.
		for(int i = 0; i < items.size(); i++)
			items.set(i, ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(nbt, items);
	}

	@Override
	public String func_70005_c_()
	{
		// The title key comes from the runtime class, e.g. "container.TileEntityFuelCell" for the
		// fuel cell.
		return "container." + getClass().getSimpleName();
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}

	@Override
	public int func_70302_i_()
	{
		return items.size();
	}

	@Override
	public boolean func_191420_l()
	{
		for(ItemStack st : items)
			if(!st.func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return items.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		// The split comes off the stored stack itself, and the tile is marked changed only when
		// something was taken.
		ItemStack st = items.get(index).func_77979_a(count);
		if(!st.func_190926_b())
			func_70296_d();
		return st;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return items.set(index, ItemStack.field_190927_a);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		items.set(index, stack);
		func_70296_d();
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return HelperResearch.isUseable(player, this);
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		for(int i = 0; i < items.size(); i++)
			items.set(i, ItemStack.field_190927_a);
	}
}
