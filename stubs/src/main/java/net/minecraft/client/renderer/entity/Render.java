// Stand-in for Minecraft's Render (host, not rebuilt): an entity renderer; binds textures through the game's texture manager.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity>
{
	/**
	 * Ignores the manager, unlike Minecraft's.
	 */
	protected Render(RenderManager manager)
	{
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	public void func_110776_a(ResourceLocation res)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(res);
	}
}
