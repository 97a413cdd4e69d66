// Stand-in for Minecraft's CreativeTabs (host, not rebuilt): only what this mod uses.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs
{
	public static final List<CreativeTabs> TABS = new ArrayList<>();

	private final String label;
	private ItemStack icon = ItemStack.field_190927_a;

	public CreativeTabs(String label)
	{
		this.label = label;
		TABS.add(this);
	}

	public abstract ItemStack func_78016_d();

	public ItemStack func_151244_d()
	{
		if(icon.func_190926_b())
			icon = func_78016_d();
		return icon;
	}

	public String func_78013_b()
	{
		return label;
	}

	public void func_78018_a(NonNullList<ItemStack> list)
	{
		for(Item item : Item.field_150901_e)
			item.func_150895_a(this, list);
	}
}
