// Stand-in for Minecraft's TextureManager (host, not rebuilt): remembers the bound texture and reports one the classpath lacks.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public ResourceLocation bound;
	public final Set<ResourceLocation> missing = new LinkedHashSet<>();

	/**
	 * Nothing is bound in OpenGL here, unlike Minecraft.
	 */
	public void func_110577_a(ResourceLocation res)
	{
		bound = res;
		if(!res.equals(TextureMap.field_110575_b) && TextureManager.class.getResource("/assets/" + res.func_110624_b() + "/" + res.func_110623_a()) == null && missing.add(res))
			System.err.println("Missing texture " + res);
	}
}
