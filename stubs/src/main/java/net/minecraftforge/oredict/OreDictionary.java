// Stand-in for Forge's OreDictionary (host, not rebuilt): names for groups of items, with the vanilla entries this mod reads.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final List<String> names = new ArrayList<>();
	private static final Map<String, Integer> ids = new HashMap<>();
	private static final List<NonNullList<ItemStack>> ores = new ArrayList<>();

	/**
	 * Only treeSapling is registered at class load. Forge fills in many vanilla entries, such as
	 * logs, planks and ores.
	 */
	static
	{
		registerOre("treeSapling", new ItemStack(Blocks.field_150345_g, 1, WILDCARD_VALUE));
	}

	public static int getOreID(String name)
	{
		Integer id = ids.get(name);
		if(id == null)
		{
			id = names.size();
			names.add(name);
			ids.put(name, id);
			ores.add(NonNullList.func_191196_a());
		}
		return id;
	}

	public static String getOreName(int id)
	{
		return id >= 0 && id < names.size() ? names.get(id) : "Unknown";
	}

	public static String[] getOreNames()
	{
		return names.toArray(new String[0]);
	}

	/**
	 * Returns the internal list itself, so callers can add to or remove from it. Forge hands out
	 * an unmodifiable view.
	 */
	public static NonNullList<ItemStack> getOres(String name)
	{
		return ores.get(getOreID(name));
	}

	public static int[] getOreIDs(ItemStack stack)
	{
		if(stack.func_190926_b())
			throw new IllegalArgumentException("Stack can not be invalid!");
		List<Integer> found = new ArrayList<>();
		for(int id = 0; id < ores.size(); id++)
			for(ItemStack o : ores.get(id))
				if(itemMatches(o, stack, false))
				{
					found.add(id);
					break;
				}
		return found.stream().mapToInt(Integer::intValue).toArray();
	}

	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		if(input.func_190926_b() || target.func_190926_b() || target.func_77973_b() != input.func_77973_b())
			return input.func_190926_b() && target.func_190926_b();
		return target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j();
	}

	public static void registerOre(String name, ItemStack ore)
	{
		if(ore.func_190926_b())
			throw new IllegalArgumentException("Tried to register an empty stack as " + name);
		getOres(name).add(ore.func_77946_l());
	}
}
