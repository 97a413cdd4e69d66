// Stand-in for Minecraft's EntityCreeper (host, not rebuilt): a type here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLiving
{
	public EntityCreeper(World world)
	{
		super(world);
	}
}
