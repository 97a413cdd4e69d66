/*
 * Sky for Envia: each frame one flat, untextured square is filled with the colour that the world's
 * provider reports for the viewer at this partial tick.
 */
package dalrolin.client.render;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.IRenderHandler;

/**
 * Envia's sky: a plane in the provider's sky colour.
 */
public class RenderSkyEnvia extends IRenderHandler
{
	@Override
	public void render(float partialTicks, WorldClient world, Minecraft mc)
	{
		// The colour is read anew on every call, so any change in the provider's colour shows at
		// once.
		Vec3d skyColor = world.field_73011_w.getSkyColor(mc.field_71439_g, partialTicks);
		// Texturing is turned off so that the quad is filled by glColor alone and not by whatever
		// texture is bound.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor3f((float) skyColor.field_72450_a, (float) skyColor.field_72448_b, (float) skyColor.field_72449_c);
		GL11.glBegin(GL11.GL_QUADS);
		// The square spans x and z from -384 to 384, 768 units on a side, at height 16.
		GL11.glVertex3f(-384, 16, -384);
		GL11.glVertex3f(-384, 16, 384);
		GL11.glVertex3f(384, 16, 384);
		GL11.glVertex3f(384, 16, -384);
		GL11.glEnd();
		// Resets the colour to white and turns texturing back on, so that later drawing is not
		// tinted by the sky colour.
		GL11.glColor3f(1, 1, 1);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
