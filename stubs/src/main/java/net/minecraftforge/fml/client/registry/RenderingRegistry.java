// Stand-in for Forge's RenderingRegistry (host, not rebuilt): puts the factory's renderer for an entity class into the game's render manager.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry
{
	/**
	 * The renderer is built at once; Forge keeps the factory until later.
	 */
	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory)
	{
		RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
		manager.field_78729_o.put(entityClass, factory.createRenderFor(manager));
	}
}
