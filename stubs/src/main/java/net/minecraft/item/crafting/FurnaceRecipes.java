// Stand-in for Minecraft's FurnaceRecipes (host, not rebuilt): smelting results and the experience each gives.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final List<ItemStack> results = new ArrayList<>();
	private final List<Float> xp = new ArrayList<>();

	public static FurnaceRecipes func_77602_a()
	{
		return INSTANCE;
	}

	/**
	 * The input is dropped here; Minecraft maps input to result and ignores a conflicting input.
	 */
	public void func_151394_a(ItemStack input, ItemStack result, float experience)
	{
		results.add(result);
		xp.add(experience);
	}

	public float func_151398_b(ItemStack result)
	{
		for(int i = 0; i < results.size(); i++)
			if(results.get(i).func_77973_b() == result.func_77973_b() && (results.get(i).func_77960_j() == 32767 || results.get(i).func_77960_j() == result.func_77960_j()))
				return xp.get(i);
		return 0F;
	}
}
