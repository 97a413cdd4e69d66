/*
 * Tests stacks against one ore-dictionary entry, kept as its numeric id so the String constructor
 * looks the name up only once; collecting turns the id back into a name to list that entry's
 * registered stacks as copies.
 */
package dalrolin.depend.api;

import java.util.List;

import dalrolin.api.ItemPredicates;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Accepts every stack registered in the ore dictionary under one name.
 */
public class OreDictPredicate extends ItemPredicates
{
	private final int oreId;

	public OreDictPredicate(int oreId)
	{
		this.oreId = oreId;
	}

	public OreDictPredicate(String oreName)
	{
		this(OreDictionary.getOreID(oreName));
	}

	@Override
	public boolean test(ItemStack it)
	{
		if(it == null || it.func_190926_b())
			return false;
		// A stack can carry several ore ids, so a match on any one of them accepts it.
		for(int id : OreDictionary.getOreIDs(it))
			if(id == oreId)
				return true;
		return false;
	}

	@Override
	public List<ItemStack> collectAcceptedItems(List<ItemStack> list)
	{
		for(ItemStack it : OreDictionary.getOres(OreDictionary.getOreName(oreId)))
			list.add(it.func_77946_l());
		return list;
	}

	@Override
	public String toString()
	{
		return "OreDictPredicate[" + OreDictionary.getOreName(oreId) + "]";
	}
}
