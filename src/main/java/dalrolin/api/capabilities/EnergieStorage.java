/*
 * Holds the amount shared by the neon and support storages and clamps it to the range from 0 to
 * max on every add and use. Only the amount is saved to NBT; capacity and mode come from the
 * constructor each time.
 */
package dalrolin.api.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * The amount, capacity and mode shared by the neon and the support storage.
 */
public abstract class EnergieStorage implements IEnergieStorageBase, INBTSerializable<NBTTagCompound>
{
	private final int max;
	private final EnumEnergyMode mode;
	/**
	 * Starts at 0.
	 */
	private int energy;

	public EnergieStorage(int max, EnumEnergyMode mode)
	{
		this.max = max;
		this.mode = mode;
	}

	@Override
	public int get()
	{
		return energy;
	}

	@Override
	public int getMax()
	{
		return max;
	}

	@Override
	public int add(int added)
	{
		// Takes in at most the free room and never a negative amount. Example: max 1000, energy
		// 900, added 300 gives d = min(300, 100) = 100, so energy becomes 1000 and 100 is
		// returned. A negative added returns 0.
		int d = Math.max(0, Math.min(added, getMax() - energy));
		energy += d;
		return d;
	}

	@Override
	public int use(int used)
	{
		// Gives out at most what is stored. Example: energy 50, used 80 gives d = 50 and energy 0;
		// a negative used returns 0.
		int d = Math.max(0, Math.min(used, energy));
		energy -= d;
		return d;
	}

	@Override
	public EnumEnergyMode getType()
	{
		return mode;
	}

	/** Energy flows on only into storages that keep it. */
	protected boolean canTransferTo(IEnergieStorageBase other)
	{
		// Only the receiver's mode counts; this storage's own mode is not checked.
		return other.getType() == EnumEnergyMode.USE;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// Only the amount is written under "energy"; on load, max and mode stay as the constructor
		// set them.
		nbt.func_74768_a("energy", energy);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// Sets the amount as read, without clamping it to max.
		energy = nbt.func_74762_e("energy");
	}

	/** Saves any storage of this kind through its own NBT. */
	public static class Storage<T extends IEnergieStorageBase> implements Capability.IStorage<T>
	{
		@Override
		public NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side)
		{
			// The cast requires that every instance handled here extends EnergieStorage and that
			// every nbt read back is a compound.
			return ((EnergieStorage) instance).serializeNBT();
		}

		@Override
		public void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt)
		{
			((EnergieStorage) instance).deserializeNBT((NBTTagCompound) nbt);
		}
	}
}
