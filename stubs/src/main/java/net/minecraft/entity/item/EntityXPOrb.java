// Stand-in for Minecraft's EntityXPOrb (host, not rebuilt): an orb worth some experience.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity
{
	public int field_70530_e;

	public EntityXPOrb(World world, double x, double y, double z, int value)
	{
		super(world);
		func_70107_b(x, y, z);
		field_70530_e = value;
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** Nothing of it is saved here. */
	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
	}

	/** The largest orb size not above the value. */
	public static int func_70527_a(int value)
	{
		int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};
		for(int s : sizes)
			if(value >= s)
				return s;
		return 1;
	}
}
