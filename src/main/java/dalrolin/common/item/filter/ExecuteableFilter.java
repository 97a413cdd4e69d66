package dalrolin.common.item.filter;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A built blueprint: the filter that feeds the root, the nodes without outputs (they run for their
 * side effects), and the stateful filters that share the variables kept here from run to run.
 */
public class ExecuteableFilter
{
	private final SaveableFilter root;
	private final List<SaveableFilter> ends;
	private final List<MetaFilter> metas;
	public NBTTagCompound variables = new NBTTagCompound();

	public ExecuteableFilter(SaveableFilter root, List<SaveableFilter> ends, List<MetaFilter> metas)
	{
		this.root = root;
		this.ends = ends;
		this.metas = metas;
	}

	@SuppressWarnings("unchecked")
	public Boolean apply(ItemStack stack)
	{
		// Order matters: meta filters load the shared variables, the root and the ends run, then
		// meta filters write back. The variables carry over to the next stack.
		metas.forEach(m -> m.beforeFiltering(variables));
		// The root must give a Boolean, or this cast throws ClassCastException.
		Boolean result = (Boolean) root.apply(stack);
		// The results of the ends are dropped; they run only for what they do.
		ends.forEach(f -> f.apply(stack));
		metas.forEach(m -> m.afterFiltering(variables));
		return result;
	}
}
