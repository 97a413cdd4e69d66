package dalrolin.common.crafting;

import dalrolin.api.ItemPredicates;

import net.minecraft.item.ItemStack;

/**
 * A recipe of the assembler: the input predicates, one per slot, and the output.
 */
public class AssemblyRecipe
{
	private final String id;
	private final ItemStack out;
	private final ItemPredicates[] in;

	public AssemblyRecipe(String id, ItemStack out, ItemPredicates[] in)
	{
		this.id = id;
		this.out = out;
		this.in = in;
	}

	/** A fresh copy of the output for the given inputs; subclasses may write into it. */
	public ItemStack getOutput(ItemStack[] in)
	{
		// This base ignores the given inputs; every call returns an equal stack, never the stored
		// one.
		return out.func_77946_l();
	}
}
