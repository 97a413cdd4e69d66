package dalrolin.common.crafting;

import dalrolin.api.ItemPredicates;
import dalrolin.depend.api.interfaces.IOptimizeable;

import net.minecraft.item.ItemStack;

/**
 * One crusher recipe: an input predicate and the output stack. Hits are counted so the manager can sort the list.
 */
public class CrushingRecipe implements IOptimizeable
{
	private final ItemPredicates in;
	private final ItemStack out;
	/**
	 * Starts at 0 and only grows until resetPoints.
	 */
	private int points = 0;

	public CrushingRecipe(ItemPredicates in, ItemStack out)
	{
		this.in = in;
		this.out = out;
	}

	public boolean matches(ItemStack it)
	{
		// Counts no hit itself; addPoint is a separate call.
		return in.test(it);
	}

	/** A copy, so the recipe's own stack stays unchanged. */
	public ItemStack getOutput()
	{
		return out.func_77946_l();
	}

	@Override
	public void addPoint()
	{
		points++;
	}

	@Override
	public int getPoints()
	{
		return points;
	}

	@Override
	public void resetPoints()
	{
		points = 0;
	}

	@Override
	public String toString()
	{
		// Used for log output.
		return "CrushingRecipe[" + in + " -> " + out + "]";
	}
}
