// Stand-in for Minecraft's EntityLiving (host, not rebuilt): a living entity with a mind (a type here).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public EntityLiving(World world)
	{
		super(world);
	}
}
