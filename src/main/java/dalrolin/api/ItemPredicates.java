package dalrolin.api;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

/**
 * Base of the item predicates used as recipe inputs: it tests a stack and can list every stack it accepts.
 */
public abstract class ItemPredicates implements Predicate<ItemStack>
{
	/**
	 * Adds every stack the test accepts to the given list and returns a list of them.
	 */
	public abstract List<ItemStack> collectAcceptedItems(List<ItemStack> list);
}
