package dalrolin.common.item.filter;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * A filter with state of its own. Before each run it is given the variables of the whole filter
 * (beforeFiltering) and after the run it writes its part back (afterFiltering).
 */
public interface MetaFilter<T, R> extends SaveableFilter<T, R>, INBTSerializable<NBTTagCompound>
{
	/**
	 * The tag is ExecuteableFilter's variables, the same tag for every meta filter of the graph.
	 */
	void beforeFiltering(NBTTagCompound nbt);

	void afterFiltering(NBTTagCompound nbt);
}
