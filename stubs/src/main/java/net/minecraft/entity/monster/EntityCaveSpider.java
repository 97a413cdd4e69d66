// Stand-in for Minecraft's EntityCaveSpider (host, not rebuilt): a type here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCaveSpider extends EntityLiving
{
	public EntityCaveSpider(World world)
	{
		super(world);
	}
}
