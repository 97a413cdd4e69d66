// Stand-in for Minecraft's EntitySkeleton (host, not rebuilt): a type here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLiving
{
	private boolean swingingArms;

	public EntitySkeleton(World world)
	{
		super(world);
	}

	public boolean func_184725_db()
	{
		return swingingArms;
	}

	public void func_184724_a(boolean swinging)
	{
		swingingArms = swinging;
	}
}
