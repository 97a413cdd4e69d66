// Stand-in for Minecraft's Ingredient (host, not rebuilt): accepts stacks of the given items (meta 32767 = any); EMPTY accepts only empty.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack>
{
	public static final Ingredient field_193370_a = new Ingredient();
	private final ItemStack[] stacks;

	protected Ingredient(ItemStack... stacks)
	{
		this.stacks = stacks;
	}

	public static Ingredient func_193369_a(ItemStack... stacks)
	{
		// Only a zero-length array gives EMPTY here; Minecraft also gives EMPTY when every stack
		// given is empty.
		return stacks.length == 0 ? field_193370_a : new Ingredient(stacks);
	}

	public ItemStack[] func_193365_a()
	{
		return stacks;
	}

	public boolean apply(ItemStack it)
	{
		if(it == null)
			return false;
		if(func_193365_a().length == 0)
			return it.func_190926_b();
		for(ItemStack s : func_193365_a())
			if(s.func_77973_b() == it.func_77973_b() && (s.func_77960_j() == 32767 || s.func_77960_j() == it.func_77960_j()))
				return true;
		return false;
	}

	@Override
	public boolean test(ItemStack it)
	{
		return apply(it);
	}
}
