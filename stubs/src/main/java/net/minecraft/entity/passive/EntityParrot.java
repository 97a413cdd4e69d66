// Stand-in for Minecraft's EntityParrot (host, not rebuilt): a type here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityParrot extends EntityLiving
{
	public EntityParrot(World world)
	{
		super(world);
	}
}
