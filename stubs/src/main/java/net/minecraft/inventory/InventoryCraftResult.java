// Stand-in for Minecraft's InventoryCraftResult (host, not rebuilt): an inventory of one stack.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryCraftResult implements IInventory
{
	private ItemStack stack = ItemStack.field_190927_a;

	@Override
	public int func_70302_i_()
	{
		return 1;
	}

	@Override
	public boolean func_191420_l()
	{
		return stack.func_190926_b();
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return index == 0 ? stack : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return index == 0 && !stack.func_190926_b() ? func_70304_b(0) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack s = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return s;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		if(index == 0)
			this.stack = stack;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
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
		stack = ItemStack.field_190927_a;
	}

	@Override
	public String func_70005_c_()
	{
		return "Result";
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
}
