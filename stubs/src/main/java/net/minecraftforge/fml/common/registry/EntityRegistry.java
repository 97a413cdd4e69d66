// Stand-in for Forge's EntityRegistry (host, not rebuilt): a mod's entities go into the game's EntityList by name and id.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry
{
	/** Tracking (what is sent to other players) is dropped here. */
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		EntityList.field_191308_b.func_177775_a(id, registryName, entityClass);
	}
}
