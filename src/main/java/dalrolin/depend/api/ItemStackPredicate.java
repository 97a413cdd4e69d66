/*
 * Tests stacks against a copy of one stack by item and metadata only, so count and NBT never
 * matter. The copy is taken at construction, so later changes to the passed stack do not affect
 * the test. collectAcceptedItems adds a fresh copy each time, and nothing for an empty template.
 */
package dalrolin.depend.api;

import java.util.List;

import dalrolin.api.ItemPredicates;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Accepts stacks of the same item and metadata (32767 accepts any metadata); the size is ignored.
 */
public class ItemStackPredicate extends ItemPredicates
{
	private final ItemStack stack;

	public ItemStackPredicate(ItemStack stack)
	{
		this.stack = stack.func_77946_l();
	}

	@Override
	public boolean test(ItemStack it)
	{
		// For example, a template with meta 2 accepts the same item at meta 2 only, while a
		// template with the wildcard meta accepts it at any meta.
		return it != null && !it.func_190926_b() && it.func_77973_b() == stack.func_77973_b() && (stack.func_77960_j() == OreDictionary.WILDCARD_VALUE || it.func_77960_j() == stack.func_77960_j());
	}

	@Override
	public List<ItemStack> collectAcceptedItems(List<ItemStack> list)
	{
		if(!stack.func_190926_b())
			list.add(stack.func_77946_l());
		return list;
	}

	@Override
	public String toString()
	{
		return "ItemStackPredicate[" + stack + "]";
	}
}
