/*
 * Per-chunk capability that keeps protection bytes in a map keyed by IChunkProtection.getPosition.
 * A state of 0 is never stored, so the map holds only protected blocks. It serializes to a
 * 65536-byte array indexed by that key, or an empty array when nothing is protected. The nested
 * Storage passes NBT to and from these methods.
 */
package dalrolin.common.dim.protection;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByteArray;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * The protection flags of one chunk, keyed by IChunkProtection.getPosition; saved as one byte per block.
 */
public class CapabilityChunkProtection implements IChunkProtection, INBTSerializable<NBTTagByteArray>
{
	/**
	 * Holds only non-zero states, so an empty map means no protection.
	 */
	HashMap<Integer, Byte> map = new HashMap<Integer, Byte>();

	@Override
	public byte getRawProtectionState(BlockPos pos)
	{
		Byte b = map.get(IChunkProtection.getPosition(pos));
		// A position with no entry reads as 0, unprotected.
		return b == null ? 0 : b;
	}

	@Override
	public void setRawProtectionState(BlockPos pos, byte state)
	{
		// Setting 0 removes the entry rather than storing a zero, which keeps hasChunkProtection
		// accurate.
		if(state == 0)
			map.remove(IChunkProtection.getPosition(pos));
		else
			map.put(IChunkProtection.getPosition(pos), state);
	}

	@Override
	public boolean hasChunkProtection()
	{
		return !map.isEmpty();
	}

	/**
	 * Merges by OR-ing flags, so an existing 1 merged with 2 gives 3; missing keys are inserted as
	 * given.
	 */
	public void addProtection(Map<Integer, Byte> add)
	{
		for(Map.Entry<Integer, Byte> e : add.entrySet())
			map.merge(e.getKey(), e.getValue(), (a, b) -> (byte) (a | b));
	}

	@Override
	public NBTTagByteArray serializeNBT()
	{
		// Each key is used as an array index, so keys must lie in 0 to 65535.
		byte[] data = new byte[map.isEmpty() ? 0 : 65536];
		for(Map.Entry<Integer, Byte> e : map.entrySet())
			data[e.getKey()] = e.getValue();
		return new NBTTagByteArray(data);
	}

	@Override
	public void deserializeNBT(NBTTagByteArray nbt)
	{
		// Clearing first makes the loaded state replace, not extend, the current one.
		map.clear();
		byte[] data = nbt.func_150292_c();
		// Zero bytes are skipped, which keeps the no-zero-entries rule; an empty array leaves no
		// protection.
		for(int i = 0; i < data.length; i++)
			if(data[i] != 0)
				map.put(i, data[i]);
	}

	/**
	 * Casts the instance and tag to the concrete types, so it works only with
	 * CapabilityChunkProtection instances and byte-array tags.
	 */
	public static class Storage implements Capability.IStorage<IChunkProtection>
	{
		@Override
		public NBTBase writeNBT(Capability<IChunkProtection> capability, IChunkProtection instance, EnumFacing side)
		{
			return ((CapabilityChunkProtection) instance).serializeNBT();
		}

		@Override
		public void readNBT(Capability<IChunkProtection> capability, IChunkProtection instance, EnumFacing side, NBTBase nbt)
		{
			((CapabilityChunkProtection) instance).deserializeNBT((NBTTagByteArray) nbt);
		}
	}
}
