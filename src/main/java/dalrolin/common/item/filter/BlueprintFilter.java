/*
 * Stores a node's links and saves them as NBT. Each input map entry ties one input slot to a
 * source node's ID and that node's output slot. Unconnected slots are read back as a placeholder
 * with filter ID -1, which the builder treats as no link. Loading clears the map and re-adds every
 * link, so slot colours come from the current subclass rather than from the saved data.
 */
package dalrolin.common.item.filter;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * A node of a filter blueprint: its ID in the graph and the links of its inputs to the outputs
 * of other nodes. Only connected inputs are stored in input.
 */
public abstract class BlueprintFilter implements INBTSerializable<NBTTagCompound>
{
	/**
	 * The builder starts from the node whose ID is 0.
	 */
	public int ID;
	protected Map<Integer, DrawableFilter.ConnectionSlot> input = new HashMap<>();

	public abstract int getInputCount();

	public abstract int getOutputCount();

	public abstract int getSlotColor(int localPos, boolean input);

	/**
	 * Entries of inputs are null for input slots that have no link.
	 */
	public abstract SaveableFilter build(int outputSlot, SaveableFilter... inputs);

	public DrawableFilter.ConnectionSlot getInput(int slot)
	{
		DrawableFilter.ConnectionSlot c = input.get(slot);
		// The -1 filter and slot mark an unlinked input; the placeholder is not stored in the map.
		return c != null ? c : new DrawableFilter.ConnectionSlot(getSlotColor(slot, true), -1, -1);
	}

	public void resetInput(int slot)
	{
		input.remove(slot);
	}

	public void addInput(int inputSlot, int outputFilterID, int outputSlot)
	{
		// Replaces any earlier link on the same input slot.
		input.put(inputSlot, new DrawableFilter.ConnectionSlot(getSlotColor(inputSlot, true), outputFilterID, outputSlot));
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// deserializeNBT below does not read the class name back.
		nbt.func_74778_a("cls", getClass().getName());
		nbt.func_74768_a("ID", ID);
		NBTTagList list = new NBTTagList();
		for(Map.Entry<Integer, DrawableFilter.ConnectionSlot> e : input.entrySet())
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("slot", e.getKey());
			tag.func_74768_a("filter", e.getValue().filterID);
			tag.func_74768_a("pos", e.getValue().slotPos);
			list.func_74742_a(tag);
		}
		nbt.func_74782_a("inputs", list);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		ID = nbt.func_74762_e("ID");
		input.clear();
		// Type 10 is the NBT compound tag, so entries of any other type are skipped.
		for(NBTBase base : nbt.func_150295_c("inputs", 10))
		{
			NBTTagCompound tag = (NBTTagCompound) base;
			addInput(tag.func_74762_e("slot"), tag.func_74762_e("filter"), tag.func_74762_e("pos"));
		}
	}
}
