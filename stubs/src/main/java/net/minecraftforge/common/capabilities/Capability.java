// Stand-in for Forge's Capability (host, not rebuilt): a capability with its storage.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

public class Capability<T>
{
	public interface IStorage<T>
	{
		NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

		void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
	}

	private final IStorage<T> storage;

	/**
	 * Keeps only the storage, while Forge's Capability also holds its name and the factory for
	 * default instances.
	 */
	Capability(IStorage<T> storage)
	{
		this.storage = storage;
	}

	public NBTBase writeNBT(T instance, EnumFacing side)
	{
		return storage.writeNBT(this, instance, side);
	}

	public void readNBT(T instance, EnumFacing side, NBTBase nbt)
	{
		storage.readNBT(this, instance, side, nbt);
	}

	@SuppressWarnings("unchecked")
	public <R> R cast(T instance)
	{
		return (R) instance;
	}
}
