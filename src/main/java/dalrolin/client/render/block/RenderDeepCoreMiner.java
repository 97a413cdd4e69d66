/*
 * Draws the deep core miner's model for its main tile entity, with a moving laser carriage, an
 * optional lens tinted by the lens color, and a beam quad and lens particles while the client
 * marks it as working. One transform (block centre, flipped, turned to the logic's facing, shifted
 * one block back) is set up, the body is drawn, then an unlit tinted pass draws the beam and lens
 * overlay. renderLaser only appends a quad and relies on that transform plus its own
 * counter-rotation.
 */
package dalrolin.client.render.block;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.multiblock.DeepCoreLogic;
import dalrolin.common.block.multiblock.TileEntityDeepCoreMinerMain;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

public class RenderDeepCoreMiner extends TileEntitySpecialRenderer<TileEntityDeepCoreMinerMain>
{

	
	ModelDeepCoreMiner model = new ModelDeepCoreMiner();

	
	@Override
	public void func_192841_a(TileEntityDeepCoreMinerMain te,double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		// Only the deep core miner block with meta value 1 draws anything; otherwise just the
		// superclass call runs.
		if(te.func_145838_q() == FPBlocks.deep_core_miner && te.func_145832_p() == 1)
		{
			DeepCoreLogic logic = te.getLogic();
			if(logic != null)
			{
				GL11.glPushMatrix();
				GL11.glColor4f(1, 1, 1, 1);
				
				GL11.glTranslated(x+0.5,y,z+0.5);
				GL11.glRotatef(180, 1.0f, 0, 0);
				GL11.glRotatef(logic.getFacing().func_185119_l(), 0, 1, 0);
				GL11.glTranslated(0, 0, -1.0);
				
				ResourceLocation res =  new ResourceLocation("fp","textures/model/kernbohrer.png");
				this.func_147499_a(res);
				
				float laser = 0f;
				if(te.clientWorking)
				{
					// sin gives -1..1, so laser is 0..2 here and 0..0.85 after the scale below; an
					// idle miner keeps it at 0.
					laser = ((float)Math.sin(System.currentTimeMillis()/1000.0))+1f;
				}
				laser = (float)(laser * 0.425D);
				model.setLaserPosition(laser);
				
				// Stays 0 (black) without a lens; with one, a packed RGB such as 0xFF8000 unpacks
				// below to r=1, g≈0.5, b=0.
				int color = 0;
				if(logic.getLense() != null)
				{
					color = logic.getLense().getColor(logic.getLenseStack(), logic);
					model.Linse.field_78807_k = false;
					model.Fokusmechanik.field_78807_k = false;
				}
				else
				{
					model.Linse.field_78807_k = true;
					model.Fokusmechanik.field_78807_k = true;
				}
				
				model.func_78088_a(null, 0, 0, 0, 0, 0, 0.0625F);
				float r = ((color >> 16) & 255) / 255f; 
				float g = ((color >> 8 ) & 255) / 255f; 
				float b = ((color >> 0 ) & 255) / 255f; 
				GL11.glColor4f(r, g, b, 1F);
				// From here until the reset below, drawing is unlit and tinted by the lens color.
				this.func_190053_a(true);
				GL11.glDisable(GL11.GL_LIGHTING);
				if(te.clientWorking)
				{
					if(logic.getLense() != null)
					{
						GL11.glPushMatrix();
						// Cancels the facing turn applied above so renderLaser's angle, taken from
						// camera-relative x and z, is measured in unturned axes.
						GL11.glRotatef(logic.getFacing().func_185119_l(), 0, -1, 0);
						renderLaser(laser, x+ te.getFacing().func_82601_c()+0.5 , z+ te.getFacing().func_82599_e()+0.5);
						// Particles start in the block in front of the tile's facing, centred and
						// 0.2 up, with spawn offsets of ±0.2, sideways drift of ±0.1, upward speed
						// 0.2 and the lens color as argument.
						Vec3d vec = new Vec3d(te.func_174877_v().func_177972_a(te.getFacing())).func_72441_c(0.5, 0.2, 0.5);
						EnumParticleTypes type = logic.getLense().randomParticle(logic.getLenseStack(), logic);
						if(type != null)
						{
							Random rand = te.func_145831_w().field_73012_v;
							float mx = (rand.nextFloat()-0.5f)*0.2f;
							float mz = (rand.nextFloat()-0.5f)*0.2f;
							
							float px = (rand.nextFloat()-0.5f)*0.4f;
							float pz = (rand.nextFloat()-0.5f)*0.4f;
							
							Minecraft.func_71410_x().field_71441_e.func_175682_a(type, false, vec.field_72450_a+px, vec.field_72448_b, vec.field_72449_c + pz, mx, 0.2, mz, new int[]{color});
						}
						
						
						GL11.glPopMatrix();
					}
				}
				res =  new ResourceLocation("fp","textures/model/kernbohrer_overlay.png");
				this.func_147499_a(res);
				model.Linse.func_78785_a(0.0625F);
				this.func_190053_a(false);
				
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glColor4f(1, 1, 1, 1);
				
				GL11.glPopMatrix();
			}
		}
	
		super.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);
	}
	
	/**
	 * Picks one 16-pixel column of the 256-pixel texture from the same sine clock and scrolls v
	 * from row 180 over 16 pixels every 2000 ms. The 1.5 by 0.25 quad is turned about the vertical
	 * axis: for px=1, pz=0 the angle is π/2, d=-π/2, so wx=0, wz=0.125 and the quad spans z.
	 */
	private void renderLaser(float laserOffset, double px, double pz)
	{
		double offset = Math.sin(System.currentTimeMillis() / 1000.0) + 1.0;
		int pos = (int) (offset / 2 * 6);
		
		float u0 = (pos * 16F) / 256F;
		float v0 = (180F + 16F * ((System.currentTimeMillis() / 2L) % 1000 / 1000F)) / 256F;
		float u1 = u0 + 16f / 256f;
		float v1 = v0 + 16f / 256f;
		
		float length = 1.5F;
		float x = 0;
		float y = -1.25f + laserOffset;
		float z = 0;
		float w = 0.125F;
		
		if(pz > 0)
		{
			px = -px;
		}
		double angle = Math.asin(px / Math.sqrt(px * px + pz * pz));
		if(pz < 0)
			angle += Math.PI;
		double d = angle - Math.PI;
		
		double wx = w * Math.cos(d);
		double wz = -w * Math.sin(d);
		
		BufferBuilder buf = Tessellator.func_178181_a().func_178180_c();
		buf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		buf.func_181662_b(x - wx, y + length, z - wz).func_187315_a(u0, v1).func_181675_d();
		buf.func_181662_b(x + wx, y + length, z + wz).func_187315_a(u1, v1).func_181675_d();
		buf.func_181662_b(x + wx, y, z + wz).func_187315_a(u1, v0).func_181675_d();
		buf.func_181662_b(x - wx, y, z - wz).func_187315_a(u0, v0).func_181675_d();
		Tessellator.func_178181_a().func_78381_a();
	}

}
