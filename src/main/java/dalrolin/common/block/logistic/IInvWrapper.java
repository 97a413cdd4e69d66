/*
 * Gives a container a view of the first size slots of a wardrobe's list. Reads and writes go
 * straight to that shared list, and each change is reported to the tile through func_70296_d.
 * displayText is set from outside and names the inventory.
 */
package dalrolin.common.block.logistic;

import dalrolin.common.block.TileEntityWardrobe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * An IInventory over the first size slots of a tile's item list; displayText is its title.
 */
public class IInvWrapper implements IInventory
{
	public ITextComponent displayText;
	private final TileEntity tile;
	private final NonNullList<ItemStack> items;
	private final int size;

	public IInvWrapper(TileEntityWardrobe tile, int size)
	{
		this.tile = tile;
		// The wardrobe's list object itself is kept, so changes made here are the wardrobe's
		// changes.
		this.items = tile.items;
		this.size = size;
	}

	@Override
	public String func_70005_c_()
	{
		// Without displayText the name is "container.inventory" and func_145818_k_ reports no
		// custom name.
		return displayText == null ? "container.inventory" : displayText.func_150260_c();
	}

	@Override
	public boolean func_145818_k_()
	{
		return displayText != null;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return displayText != null ? displayText : new TextComponentString(func_70005_c_());
	}

	@Override
	public int func_70302_i_()
	{
		// Callers see only size slots, e.g. 27 of the 36 for a smaller wardrobe; the loops below
		// also stop at size.
		return size;
	}

	@Override
	public boolean func_191420_l()
	{
		for(int i = 0; i < size; i++)
			if(!items.get(i).func_190926_b())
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
		ItemStack st = func_70301_a(index);
		// An empty slot, or a count of zero or less, gives the empty stack and leaves the tile
		// unmarked.
		if(st.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack out = st.func_77979_a(count);
		func_70296_d();
		return out;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack st = func_70301_a(index);
		if(!st.func_190926_b())
			items.set(index, ItemStack.field_190927_a);
		return st;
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
	public void func_70296_d()
	{
		// Marking is forwarded to the tile, so the wardrobe is saved after each change.
		tile.func_70296_d();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// The inventory stays usable as long as the tile has not been invalidated.
		return !tile.func_145837_r();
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
		for(int i = 0; i < size; i++)
			items.set(i, ItemStack.field_190927_a);
	}
}
