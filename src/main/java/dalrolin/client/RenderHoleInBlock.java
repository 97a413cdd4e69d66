/*
 * Draws a tile as a recessed hole: a shrunken, depth-mirrored copy of its block behind a
 * translucent additive pane, then the block itself, plus a rotating MiniWorld of the surrounding
 * area. renderTileEntityAt shifts to the tile's render offset, passes renderHole the squared
 * camera distance, builds each tile's MiniWorld once and caches it, then undoes the shift.
 */
package dalrolin.client;

import dalrolin.common.block.TileEntityHole;
import dalrolin.depend.api.helper.HelperRenderBlocks;
import dalrolin.depend.api.helper.MiniWorld;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

public class RenderHoleInBlock extends TileEntitySpecialRenderer
{

	/**
	 * Holds one MiniWorld per tile; the WeakHashMap lets an entry go once nothing else holds its
	 * tile, and a later render then rebuilds it.
	 */
	Map<TileEntity, MiniWorld> map = new WeakHashMap<TileEntity, MiniWorld>();
	
	public void renderTileEntityAt(TileEntity tile, double posX, double posY, double posZ, float partialTicks, int destroyStage)
	{
		GL11.glTranslated(posX, posY, posZ);
		renderHole((TileEntityHole)tile, posX*posX+posY*posY+posZ*posZ);
		// Built on first render only, from corners offset by (-2,-2,-2) and (+3,+3,+3) from the
		// tile position.
		if(!map.containsKey(tile))
		{
			MiniWorld w = HelperRenderBlocks.create(tile.func_145831_w(), tile.func_174877_v().func_177982_a(-2, -2, -2), tile.func_174877_v().func_177982_a(+3, +3, +3), EnumFacing.DOWN, new Vec3d(0.5, 0.5, 0.5));
			map.put(tile, w);
		}
		MiniWorld w = map.get(tile);
		// one full turn every 10 seconds
		w.setRotation((System.currentTimeMillis() % 10000L) / 1000F * 36F);
		// Example: 2500 ms into the 10 s cycle gives 2.5 * 36 = 90 degrees.
		HelperRenderBlocks.renderWorld(w);
		// No matrix push wraps this method, so the opening translate must be undone here or later
		// tiles would be drawn shifted.
		GL11.glTranslated(-posX, -posY, -posZ);
		
	}

	@Override
	public void func_192841_a(TileEntity tile, double posX, double posY, double posZ, float partialTicks, int destroyStage, float alpha)
	{
		// The alpha argument is not passed on.
		this.renderTileEntityAt(tile, posX, posY, posZ, partialTicks, destroyStage);
	}
	
	private void renderHole(TileEntityHole tile, double distanceSq)
	{
		func_147499_a(TextureMap.field_110575_b);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// d is the 3/16 border kept on each edge, so the pane spans 3/16 to 13/16.
		double d = (3D/16D);
		// The offset grows with squared distance and never drops below 0.00375. At distanceSq=100 it
		// is -0.01.
		double z = -0.005*Math.max(0.75, distanceSq/50D);
		
		BlockPos pos = tile.func_174877_v();
		
		 		
		GL11.glPushMatrix();
		
		// The negative scale mirrors all three axes and shrinks to 10/16; the two 180-degree turns
		// about the centre flip X and Y back, so the copy ends up mirrored only in depth, set into
		// the block.
		GL11.glTranslated(1D-d, 1D-d, 10D/16D + z);
		GL11.glScaled(-10D/16D, -10D/16D, -10D/16D);
		
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
        GL11.glRotatef(180F, 1F, 0F, 0F);
        GL11.glRotatef(180F, 0F, 1F, 0F);
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		
        // The texture matrix gets its own push and rescale for the inner copy only; it must be
        // popped in GL_TEXTURE mode before switching back to GL_MODELVIEW, or the change would
        // leak into all later texturing.
        GL11.glMatrixMode(GL11.GL_TEXTURE);
        GL11.glPushMatrix();
        GL11.glTranslated(-0.5D, -0.5D, 0D);
        GL11.glScaled(10D/16D, 10D/16D, 10D/16D);
        GL11.glTranslated(3D/512D, 3D/512D, 0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		HelperRenderBlocks.renderBlock(tile.getBlock(), tile.getMeta(), pos, tile.func_145831_w());
		
		GL11.glMatrixMode(GL11.GL_TEXTURE);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		
		GL11.glPopMatrix();
		
		// The pane is drawn untextured with additive ONE, ONE blending at depth z, then texturing
		// is turned back on for the block render.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1F, 1F, 1F, 0.2F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex3d(d,1D-d, z);
		GL11.glVertex3d(1D-d,1D-d, z);
		GL11.glVertex3d(1D-d,d, z);
		GL11.glVertex3d(d,d, z);
		GL11.glEnd();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		// The block itself is drawn last, outside the pushed matrix, at the tile's own offset.
		HelperRenderBlocks.renderBlock(tile.getBlock(), tile.getMeta(), pos, tile.func_145831_w());
	}
	
}
