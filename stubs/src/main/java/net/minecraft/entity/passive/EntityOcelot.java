// Stand-in for Minecraft's EntityOcelot (host, not rebuilt): a type here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityOcelot extends EntityLiving
{
	public EntityOcelot(World world)
	{
		super(world);
	}
}
