/*
 * Draws the falling tree's captured blocks through the fast batch, tilting them toward 90° as
 * ticks falls relative to maxticks.
 */
package dalrolin.client.render.block;

import dalrolin.common.block.TileEntityFallingTree;
import dalrolin.depend.api.helper.HelperRenderBlocks;
import dalrolin.depend.api.helper.MiniWorld;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.model.animation.FastTESR;

public class RenderFallingTreeFast extends FastTESR<TileEntityFallingTree>
{

	public RenderFallingTreeFast()
	{	
	}

	@Override
	public void renderTileEntityFast(TileEntityFallingTree te, double x, double y, double z, float partialTicks, int destroyStage,float partial, BufferBuilder buf)
	{
		GlStateManager.func_179089_o();
		MiniWorld world = te.getMiniWorld();
		if(world != null)
		{
			// With maxticks 20, ticks 10 and partialTicks 0.5, progress is 1 - 9.5/20 = 0.525, a
			// 47.25° tilt.
			float progress = 1F - (te.ticks - partialTicks) / te.maxticks;
			world.setRotation(90*progress);
			HelperRenderBlocks.renderFast(world, buf, x + 0.5, y + 0.5, z + 0.5);

		}
	}

	@Override
	public boolean func_188185_a(TileEntityFallingTree te)
	{
		return true;
	}

}
