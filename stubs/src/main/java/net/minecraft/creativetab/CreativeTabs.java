// Stand-in for Minecraft's CreativeTabs (host, not rebuilt): only what this mod uses.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	public static final List<CreativeTabs> TABS = new ArrayList<>();

	private ItemStack icon = ItemStack.field_190927_a;

	/**
	 * Ignores the label and takes no index, unlike Minecraft.
	 */
	public CreativeTabs(String label)
	{
		TABS.add(this);
	}

	public abstract ItemStack func_78016_d();

	public ItemStack func_151244_d()
	{
		if(icon.func_190926_b())
			icon = func_78016_d();
		return icon;
	}
}
