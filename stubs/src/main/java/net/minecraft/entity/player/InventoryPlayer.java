// Stand-in for Minecraft's InventoryPlayer (host, not rebuilt): main, armour and off-hand stacks, and the cursor.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryPlayer implements IInventory
{
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack cursor = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer player)
	{
		field_70458_d = player;
	}

	/** Takes a copy of every stack and the held slot of the other inventory, as the server sends them to the client. */
	public void copyFrom(InventoryPlayer other)
	{
		for(int i = 0; i < func_70302_i_(); i++)
			func_70299_a(i, other.func_70301_a(i).func_77946_l());
		field_70461_c = other.field_70461_c;
	}

	public ItemStack func_70448_g()
	{
		return field_70462_a.get(field_70461_c);
	}

	public ItemStack func_70445_o()
	{
		return cursor;
	}

	public void func_70437_b(ItemStack stack)
	{
		cursor = stack;
	}

	@Override
	public int func_70302_i_()
	{
		return 41;
	}

	@Override
	public boolean func_191420_l()
	{
		for(List<ItemStack> l : all)
			for(ItemStack s : l)
				if(!s.func_190926_b())
					return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		for(List<ItemStack> l : all)
		{
			if(index < l.size())
				return l.get(index);
			index -= l.size();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		for(List<ItemStack> l : all)
		{
			if(index < l.size())
			{
				l.set(index, stack);
				return;
			}
			index -= l.size();
		}
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack s = func_70301_a(index);
		if(s.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack r = s.func_77979_a(count);
		if(s.func_190926_b())
			func_70299_a(index, ItemStack.field_190927_a);
		return r;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack s = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return s;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Does nothing here; Minecraft's counts each change.
	 */
	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Always true here; Minecraft's refuses a dead player or one more than 8 blocks from the
		// owner.
		return true;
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
		for(List<ItemStack> l : all)
			for(int i = 0; i < l.size(); i++)
				l.set(i, ItemStack.field_190927_a);
	}

	@Override
	public String func_70005_c_()
	{
		return "container.inventory";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentTranslation(func_70005_c_());
	}
}
