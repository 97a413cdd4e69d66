// Stand-in for Minecraft's WorldInfo (host, not rebuilt): a world's seed and time, kept as NBT.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public class WorldInfo
{
	private long seed, time;

	protected WorldInfo()
	{
	}

	public WorldInfo(long seed)
	{
		this.seed = seed;
	}

	public WorldInfo(NBTTagCompound nbt)
	{
		seed = nbt.func_74763_f("RandomSeed");
		time = nbt.func_74763_f("DayTime");
	}

	public NBTTagCompound func_76082_a(NBTTagCompound player)
	{
		// Writes only the seed and day time and drops the player tag that the game nests in the
		// copy.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74772_a("RandomSeed", func_76063_b());
		nbt.func_74772_a("DayTime", func_76073_f());
		return nbt;
	}

	public long func_76063_b()
	{
		return seed;
	}

	public long func_76073_f()
	{
		return time;
	}

	public void func_76068_b(long t)
	{
		time = t;
	}

	public boolean func_76089_r()
	{
		return true;
	}
}
