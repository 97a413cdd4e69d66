// Stand-in for Forge's FastTESR (host, not rebuilt): the renderer adds its quads to one BLOCK batch over the block atlas.
package net.minecraftforge.client.model.animation;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.tileentity.TileEntity;

public abstract class FastTESR<T extends TileEntity> extends TileEntitySpecialRenderer<T>
{
	@Override
	public final void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float partial)
	{
		func_147499_a(TextureMap.field_110575_b);
		Tessellator tes = Tessellator.func_178181_a();
		// Begins the quads with no blend, cull, lighting or shade-model setup, all of which
		// Forge's FastTESR sets around this call.
		tes.func_178180_c().func_181668_a(7, DefaultVertexFormats.field_176600_a);
		renderTileEntityFast(te, x, y, z, partialTicks, destroyStage, partial, tes.func_178180_c());
		tes.func_78381_a();
	}

	public abstract void renderTileEntityFast(T te, double x, double y, double z, float partialTicks, int destroyStage, float partial, BufferBuilder buffer);
}
