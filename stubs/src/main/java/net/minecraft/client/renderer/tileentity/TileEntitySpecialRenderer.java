// Stand-in for Minecraft's TileEntitySpecialRenderer (host, not rebuilt): only what this mod uses.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity>
{
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
	}

	protected void func_147499_a(ResourceLocation location)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
	}

	/**
	 * Ignores its flag; Minecraft's toggles the lightmap texture unit.
	 */
	protected void func_190053_a(boolean disabled)
	{
	}

	public boolean func_188185_a(T te)
	{
		return false;
	}
}
