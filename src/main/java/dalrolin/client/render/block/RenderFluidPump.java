/*
 * Draws the fluid inside the pump as a textured box whose size and place depend on the block's
 * facing, using the fluid's still sprite from the block atlas. renderTank is static and also
 * serves the fluid tank renderer: it fills one quad batch with four sides via drawRect plus top
 * and bottom, scaling height by how full the tank is.
 */
package dalrolin.client.render.block;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.machines.TileEntityFluidPump;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.FluidTankInfo;

import org.lwjgl.opengl.GL11;

public class RenderFluidPump extends TileEntitySpecialRenderer<TileEntityFluidPump> {
	
	public void renderTileEntityAt(TileEntityFluidPump te, double x, double y, double z, float partialTicks, int destroyStage) {
		te.func_145831_w().field_72984_F.func_76320_a("renderPump");	
	
		IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
		// Nothing but the profiler section runs unless the block is the pump and it holds a fluid.
		if(state.func_177230_c() == FPBlocks.fluidPump && te.getFluid() != null && te.getFluid().fluid != null)
		{		
			GlStateManager.func_179147_l();
			GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GlStateManager.func_179089_o();
			GlStateManager.func_179145_e();
			
			EnumFacing face = state.func_177229_b(BlockDirectional.field_176387_N);
			
			func_147499_a(TextureMap.field_110575_b);
			
			double pixel = 0.0625D;
			
			GL11.glPushMatrix();
			// Offsets are in sixteenths of a block; y is raised 2.1 pixels for every facing.
			y+=2.10D * pixel;
			
			double w = 3.8D*pixel;
			double h = 11D*pixel;
			double d = 3.8D*pixel;
			// Horizontal facings keep an upright 3.8 by 11 by 3.8 pixel box and only move it, e.g.
			// SOUTH puts its corner at (1.1, 2.1, 10.1) pixels; UP and DOWN lay it flat, 3.8 tall
			// and 11.8 deep.
			switch (face)
			{
			case SOUTH:
				z+=10.10D * pixel;
				x+= 1.10D * pixel;
				break;
			case NORTH:
				z+=2.10D * pixel;
				x+=11.10D * pixel;
				break;
			case EAST:
				z+= 11.1D * pixel;
				x+=10.1D * pixel;
				break;
			case WEST:
				x+=2.1D * pixel;
				z+=1.1D * pixel;
				break;
			case UP:
				z+=2.1D * pixel;
				y+=8.0D * pixel;
				x+=1.1D * pixel;
				h =3.8D * pixel;
				d =11.8D * pixel;
				break;
				
			case DOWN:
				x+=1.1D * pixel;
				z+=2.1D * pixel;
				h =3.8D * pixel;
				d =11.8D * pixel;
				break;
			default:
				break;
			}
			renderTank(x, y, z, w, h, d, te.getFluid());
			
			GL11.glPopMatrix();
		}
		
		te.func_145831_w().field_72984_F.func_76319_b();
	}
	
	
	@Override
	public void func_192841_a(TileEntityFluidPump te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		this.renderTileEntityAt(te, x, y, z, partialTicks, destroyStage);
	}




	public static void renderTank(double x, double y, double z, double w, double h, double d, FluidTankInfo info) 
	{
		
		Tessellator tes = Tessellator.func_178181_a();
		TextureMap map=Minecraft.func_71410_x().func_147117_R();
		// The sprite is looked up by the fluid's still texture name, which is why callers bind the
		// block atlas first.
		TextureAtlasSprite texture = map.func_110572_b(info.fluid.getFluid().getStill(info.fluid).toString());

		BufferBuilder buf = tes.func_178180_c();
		buf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		
		double maxH = h;
		// Height scales with fill: 500 of 1000 turns an 11-pixel column into 5.5 pixels. Gaseous
		// fluids then move up by the difference so they hang from the top.
		h *= ( (float)info.fluid.amount / info.capacity );
		if(info.fluid.getFluid().isGaseous(info.fluid))
		{
			y += maxH-h;
		}
		
		double minU = texture.func_94209_e();
		double minV = texture.func_94206_g();
		double maxU = texture.func_94212_f();
		double maxV = texture.func_94210_h();
		
		double difU = maxU-minU;
		double difV = maxV-minV;
		
		// UV spans grow with size in blocks, so a full block maps to the whole sprite; a 3.8-pixel
		// face uses about a quarter of its width.
		maxV = minV + difV * h;
		maxU = minU + difU * w;
		difU /= 16D;
		
		drawRect(x, y, z, 		w, h, 0, 	minU, minV, maxU, maxV);
		drawRect(x+w, y, z+d,	-w, h, 0, 	minU, minV, maxU, maxV);
		drawRect(x+w, y, z, 	0, h, d, 	minU, minV, maxU, maxV);
		drawRect(x, y, z+d, 	0, h, -d, 	minU, minV, maxU, maxV);
		
		
		maxV = minV + difV * d;
		// Top face at the fluid level, then the bottom face at y, with V stretched by depth
		// instead of height.
		buf.func_181662_b(x+0	, y+h, z+d 	).func_187315_a(minU, maxV ).func_181675_d();
		buf.func_181662_b(x+w	, y+h, z+d 	).func_187315_a(maxU, maxV ).func_181675_d();
		buf.func_181662_b(x+w	, y+h, z+0 	).func_187315_a(maxU, minV ).func_181675_d();
		buf.func_181662_b(x+0	, y+h, z+0 	).func_187315_a(minU, minV ).func_181675_d();
		
		buf.func_181662_b(x+w	, y, z+d 	).func_187315_a(minU, maxV ).func_181675_d();
		buf.func_181662_b(x+0	, y, z+d 	).func_187315_a(maxU, maxV ).func_181675_d();
		buf.func_181662_b(x+0	, y, z+0 	).func_187315_a(maxU, minV ).func_181675_d();
		buf.func_181662_b(x+w	, y, z+0 	).func_187315_a(minU, minV ).func_181675_d();
		
		tes.func_78381_a();
	}


	/**
	 * Appends one quad to the shared Tessellator buffer without starting or drawing it, so it only
	 * works between renderTank's begin and draw calls.
	 */
	public static void drawRect(double x, double y, double z, double w, double h, double d, double minU, double minV, double maxU, double maxV) {
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder vertexbuffer = tessellator.func_178180_c();

		vertexbuffer.func_181662_b(x+0	, y+h, z+0 	).func_187315_a(minU, maxV ).func_181675_d();
		vertexbuffer.func_181662_b(x+w	, y+h, z+d 	).func_187315_a(maxU, maxV ).func_181675_d();
		vertexbuffer.func_181662_b(x+w	, y+0, z+d 	).func_187315_a(maxU, minV ).func_181675_d();
		vertexbuffer.func_181662_b(x+0	, y, z+0 	).func_187315_a(minU, minV ).func_181675_d();
	}

}
