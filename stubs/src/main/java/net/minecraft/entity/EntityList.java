// Stand-in for Minecraft's EntityList (host, not rebuilt): the registered entities, made by name or from their saved NBT.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public class EntityList
{
	public static final RegistryNamespaced<ResourceLocation, Class<? extends Entity>> field_191308_b = new RegistryNamespaced<>();

	public static ResourceLocation func_191301_a(Entity entity)
	{
		return field_191308_b.func_177774_c(entity.getClass());
	}

	/** As the summon command makes one. */
	public static Entity func_188429_b(ResourceLocation name, World world)
	{
		try
		{
			return field_191308_b.func_82594_a(name).getConstructor(World.class).newInstance(world);
		}
		catch(ReflectiveOperationException e)
		{
			// Throws where Minecraft logs and returns null.
			throw new IllegalStateException("Can't create entity " + name, e);
		}
	}

	/** As a loading chunk makes its entities. */
	public static Entity func_75615_a(NBTTagCompound nbt, World world)
	{
		Entity e = func_188429_b(new ResourceLocation(nbt.func_74779_i("id")), world);
		e.func_70020_e(nbt);
		return e;
	}
}
