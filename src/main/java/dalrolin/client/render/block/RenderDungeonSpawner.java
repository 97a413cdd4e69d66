/*
 * Draws colored, semi-transparent ring bands over the dungeon spawner, one ring per wave and one
 * arc per color with gaps between. The render method orients the rings from the block state's
 * rotation and facing; renderQuadCircle builds one quad batch per ring, renderPartSafe splits arcs
 * at the corners of a square, and addQuadCoord emits each vertex with a scrolling noise texture.
 */
package dalrolin.client.render.block;

import dalrolin.common.block.BlockDungeonSpawner;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityDungeonSpawner;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderDungeonSpawner extends TileEntitySpecialRenderer<TileEntityDungeonSpawner> {

	/**
	 * Written per segment in renderQuadCircle and read in addQuadCoord, so segments have to be
	 * drawn one after another.
	 */
	int color;
	public static ResourceLocation res = new ResourceLocation("fp","textures/model/rauschen.png");
	
	public void renderTileEntityAt(TileEntityDungeonSpawner te, double x, double y, double z, float partialTicks, int destroyStage) {
		te.func_145831_w().field_72984_F.func_76320_a("renderDungeonSpawner");
		
		GL11.glPushMatrix();
		
		this.func_147499_a(res);
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179140_f();
		
		GL11.glTranslated(x+0.5, y+0.5,z+0.5);
		
		IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
		state = state.func_185899_b(te.func_145831_w(), te.func_174877_v());
		if(state.func_177230_c() == FPBlocks.dungeonSpawner)
		{
			// Each rotation step turns the rings 90° about Y; a DOWN facing flips them over and
			// any horizontal facing tilts them upright by 90° about X.
			int rot = state.func_177229_b(BlockDungeonSpawner.rotation);
			GL11.glRotatef(-90F* rot, 0F, 1F, 0F);
			
			EnumFacing face = state.func_177229_b(BlockDungeonSpawner.facing);
			if(face==EnumFacing.DOWN)
			{
				GL11.glRotatef(180F, 1F, 0F, 0F);
			}
			else if(face.func_176740_k() != EnumFacing.Axis.Y)
			{
				GL11.glRotatef(90F, 1F, 0F, 0F);
			}
		}
		
		// Puts the ring plane 0.0325 above the block's lower face in the turned frame (0.5 -
		// 0.4675).
		GL11.glTranslated(0, -0.4675, 0);
		
		for(int i=0;i<te.getWaveCount();i++)
		{
			renderQuadCircle(te.getWaveColors(i), i);
		}
		
		GL11.glPopMatrix();
		GlStateManager.func_179084_k();
		GlStateManager.func_179145_e();
		
		te.func_145831_w().field_72984_F.func_76319_b();

	}

	@Override
	public void func_192841_a(TileEntityDungeonSpawner te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		this.renderTileEntityAt(te, x, y, z, partialTicks, destroyStage);
	}


	static double pixel = 0.0625D;

	/**
	 * Each ring index adds half a block to the radius: ring 0 spans 1.0..1.375, ring 1 spans
	 * 1.5..1.875.
	 */
	public void renderQuadCircle(int[] colors, int ring)
	{
		double innerRadius = 1.0D + 8 * ring * pixel;
		double outerRadius = innerRadius + 6 * pixel;
		
		Tessellator tes = Tessellator.func_178181_a();
		BufferBuilder buf = tes.func_178180_c();
		buf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i);
				
		// The gap is 5/innerRadius degrees, so outer rings get narrower gaps. For example, 4 colors
		// at innerRadius=1 give a 5° gap, 85° segments and a 90° step.
		double gap =  5.0D / innerRadius;
		double degrees = (360D - (gap*colors.length) ) / colors.length;
		double degree = 360D / colors.length;

		for(int i=0; i<colors.length;i++)
		{
			color = colors[i];
			double from = 45D + (degree * i); 
			double to = from + degrees;

			renderPartSafe(buf, from, to, innerRadius,outerRadius);

		}
		
		tes.func_78381_a();

	};
	
	/**
	 * Splits an arc at 45°, 135°, 225° and 315°, where addQuadCoord's clamped square has its
	 * corners, so each quad lies on one straight side; 80..165 becomes 80..135 and 135..165. Arcs
	 * start at 45° or later and end before 405°, so these four cuts cover every corner an arc can
	 * cross.
	 */
	public void renderPartSafe(BufferBuilder buf, double from, double to, double a1, double a2)
	{
		if(from<45 && to>45)
		{
			renderPart(buf, from, 45, a1, a2);
			from = 45;
		}
		if(from<135 && to>135)
		{
			renderPart(buf, from, 135, a1, a2);
			from = 135;
		}
		if(from<225 && to>225)
		{
			renderPart(buf, from, 225, a1, a2);
			from = 225;
		}
		if(from<315 && to>315)
		{
			renderPart(buf, from, 315, a1, a2);
			from = 315;
		}
		
		renderPart(buf, from, to, a1, a2);
	}
	
	public void renderPart(BufferBuilder buf, double from, double to, double a1, double a2)
	{
		addQuadCoord(buf,from, a2);
		addQuadCoord(buf,to, a2);
		addQuadCoord(buf,to, a1);
		addQuadCoord(buf,from, a1);
	}
	private void addQuadCoord(BufferBuilder buf, double degrees, double r)
	{
		degrees = Math.toRadians(degrees);
		
		// Clamping x and z to ±r·√2/2 moves the circle onto a square whose corners lie on the
		// circle at 45° steps; at 0° the point (0, r) becomes (0, 0.707r).
		double max = Math.sqrt(2D)*r*0.5D;
		double y = 0;
		double x = Math.sin(degrees) * r;
		double z = Math.cos(degrees) * r;
		x = Math.min(max,x);
		x = Math.max(-max,x);
		
		z = Math.min(max,z);
		z = Math.max(-max,z);
		
		buf.func_181662_b(x, y, z);
		// Texture coordinates come from the clamped position scaled by 0.3 around 0.5, with z
		// scrolled by up to 10 units over a 100-second wrap, so the noise slides along the ring.
		z += (System.currentTimeMillis() % 100000) * 0.0001d;
		x*=0.3d;
		z*=0.3d;
		
		buf.func_187315_a(x+0.5, z+0.5);
		// Alpha comes from the top byte, so 0x80FF0000 draws red at about half opacity and a top
		// byte of 0 is fully transparent under the blend set in the render method.
		buf.func_181666_a(((color >> 16) & 255) / 255f, ((color >> 8) & 255) / 255f, ((color >> 0) & 255) / 255f, ((color >> 24) & 255) / 255f);
		buf.func_181675_d();
	}
}
