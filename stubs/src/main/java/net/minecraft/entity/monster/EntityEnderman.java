// Stand-in for Minecraft's EntityEnderman (host, not rebuilt): a type here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityEnderman extends EntityLiving
{
	public EntityEnderman(World world)
	{
		super(world);
	}
}
