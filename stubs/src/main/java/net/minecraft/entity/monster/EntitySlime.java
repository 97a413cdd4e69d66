// Stand-in for Minecraft's EntitySlime (host, not rebuilt): a type here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving
{
	public EntitySlime(World world)
	{
		super(world);
	}
}
