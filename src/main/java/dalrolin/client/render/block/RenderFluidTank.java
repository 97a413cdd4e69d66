/*
 * Draws a fluid tank's contents as a near-full box and, for each side whose input is active, a
 * thin pipe of the last seen fluid, all through RenderFluidPump.renderTank. Pipes use
 * getLastTankInfo while the body uses getTankInfo.
 */
package dalrolin.client.render.block;

import dalrolin.common.block.TileEntityFluidTank;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.FluidTankInfo;

import org.lwjgl.opengl.GL11;

public class RenderFluidTank extends TileEntitySpecialRenderer<TileEntityFluidTank>
{
	public void renderTileEntityAt(TileEntityFluidTank te, double x, double y, double z, float partialTicks, int destroyStage)
	{
		te.func_145831_w().field_72984_F.func_76320_a("renderFluidTank");
		
		FluidTankInfo info = te.getTankInfo();
		if(info != null)
		{
			// The profiler section is closed before this early return so start and end stay
			// paired.
			if(te.getLastTankInfo().fluid == null)
			{
				te.func_145831_w().field_72984_F.func_76319_b();
				return;
			}
			GL11.glPushMatrix();
			
			GL11.glTranslated(x,y,z);
			
			
			GlStateManager.func_179147_l();
			GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GlStateManager.func_179089_o();
			RenderHelper.func_74520_c();
		
			this.func_147499_a(TextureMap.field_110575_b);
			
			// Capacity equals the amount, so each pipe is drawn full whatever the amount.
			FluidTankInfo fake = new FluidTankInfo(te.getLastTankInfo().fluid, te.getLastTankInfo().fluid.amount);
			
			double pixel = 0.0625D;
		
			if(fake.fluid!=null)
			{
				if(te.isInputAktiv(EnumFacing.UP))
				{
					// The top pipe is a 2-pixel column in the middle running the whole 0.99
					// height; side pipes stand 9 pixels tall against their face.
					RenderFluidPump.renderTank( pixel*7 , 0.005D, pixel*7, pixel*2, 0.99D, pixel*2, fake);
				}
				if(te.isInputAktiv(EnumFacing.WEST))
				{
					RenderFluidPump.renderTank( 0.005D , 0.005D, 7*pixel, 2*pixel, 9*pixel, 2*pixel, fake);
				}
				if(te.isInputAktiv(EnumFacing.EAST))
				{
					RenderFluidPump.renderTank( pixel*14 , 0.005D, 7*pixel, 2*pixel, 9*pixel, 2*pixel, fake);
				}
				if(te.isInputAktiv(EnumFacing.NORTH))
				{
					RenderFluidPump.renderTank(7*pixel , 0.005D, 0.005D, 2*pixel, 9*pixel, 2*pixel, fake);
				}
				if(te.isInputAktiv(EnumFacing.SOUTH))
				{
					RenderFluidPump.renderTank(7*pixel , 0.005D, pixel*14, 2*pixel, 9*pixel, 2*pixel, fake);
				}
			}
			
			// The body is drawn once the amount reaches 100, or at any positive amount while
			// getLastFailTime is above 0; 50 with a fail time of 0 draws nothing.
			if(info.fluid!=null && info.fluid.amount > 0 && (te.getLastFailTime() > 0 || info.fluid.amount >= 100))
			{
				int color = info.fluid.getFluid().getColor();
				try
				{
					// The world-aware color replaces the plain one when it works; any exception
					// keeps the plain color.
					color = info.fluid.getFluid().getColor(te.func_145831_w(), te.func_174877_v());
				}catch(Exception e){}
				float r = ((color >> 16) & 255) / 255f; 
				float g = ((color >> 8 ) & 255) / 255f; 
				float b = ((color >> 0 ) & 255) / 255f; 
				GL11.glColor4f(r, g, b, 1F);
				
				int light = te.func_145831_w().func_175626_b(te.func_174877_v(), info.fluid.getFluid().getLuminosity(info.fluid));
				// The packed light holds block light in the low 16 bits and sky light in the high
				// 16, e.g. 0x00F000F0 splits into 240 and 240.
				int blockLight = light % 65536;
				int skyLight = light / 65536;
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, blockLight, skyLight);
				
				RenderFluidPump.renderTank( 0.005D , 0.005D, 0.005D, 0.99D, 0.99D, 0.99D,  info);
				// Reset to white so the tint does not carry over to later drawing.
				GL11.glColor4f(1F,1F,1F,1F);
			}
		
			GL11.glPopMatrix();
		}
		te.func_145831_w().field_72984_F.func_76319_b();
		
	}
	
	@Override
	public void func_192841_a(TileEntityFluidTank te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		this.renderTileEntityAt(te, x, y, z, partialTicks, destroyStage);
	}
}
