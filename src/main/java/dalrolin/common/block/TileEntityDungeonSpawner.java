package dalrolin.common.block;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The dungeon spawner's waves, each with its ARGB ring colours, and the quarter turn it was placed
 * with (BlockDungeonSpawner.rotation).
 */
public class TileEntityDungeonSpawner extends TileEntitySynced
{
	private int[][] waves = new int[0][];
	/**
	 * Package-visible so BlockDungeonSpawner can set and read it.
	 */
	int rotation;

	public int getWaveCount()
	{
		return waves.length;
	}

	public int[] getWaveColors(int wave)
	{
		// wave must be 0 to getWaveCount() - 1; the stored array itself is returned.
		return waves[wave];
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("rotation", rotation);
		// The count goes under "waves" and each wave under "wave0", "wave1" and so on.
		nbt.func_74768_a("waves", waves.length);
		for(int i = 0; i < waves.length; i++)
			nbt.func_74783_a("wave" + i, waves[i]);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// & 3 keeps it in the rotation property's range 0 to 3; 5 loads as 1.
		rotation = nbt.func_74762_e("rotation") & 3;
		// A missing count gives no waves.
		waves = new int[nbt.func_74762_e("waves")][];
		for(int i = 0; i < waves.length; i++)
			waves[i] = nbt.func_74759_k("wave" + i);
	}
}
