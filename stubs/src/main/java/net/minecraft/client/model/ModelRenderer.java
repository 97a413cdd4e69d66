// Stand-in for Minecraft's ModelRenderer (host, not rebuilt): keeps its boxes, rotation point and angles; "drawn" by recording that it was.
package net.minecraft.client.model;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ModelRenderer
{
	/** Every part drawn since the list was last cleared, in drawing order. */
	public static final List<ModelRenderer> drawn = new ArrayList<>();
	/** Each box: x, y, z, width, height, depth, inflation, texture u, texture v. */
	public final List<float[]> boxes = new ArrayList<>();
	public float field_78799_b;
	private final int texU, texV;
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i, field_78807_k;
	public float field_82908_p;
	/** The Y offset, GL colour and model-view matrix of the last draw. */
	public float drawnOffsetY;
	public final float[] drawnColor = new float[4], drawnMatrix = new float[16];

	public ModelRenderer(ModelBase model, int u, int v)
	{
		field_78799_b = model.field_78089_u;
		texU = u;
		texV = v;
	}

	public void func_78793_a(float x, float y, float z)
	{
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78790_a(float x, float y, float z, int w, int h, int d, float delta)
	{
		boxes.add(new float[] {x, y, z, w, h, d, delta, texU, texV});
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d)
	{
		func_78790_a(x, y, z, w, h, d, 0F);
		return this;
	}

	public ModelRenderer func_78787_b(int w, int h)
	{
		// Width is dropped; Minecraft keeps it too.
		field_78799_b = h;
		return this;
	}

	public void func_78785_a(float scale)
	{
		if(field_78807_k)
			return;
		// Draws nothing and applies no own point or angles; Minecraft draws its boxes there.
		drawn.add(this);
		drawnOffsetY = field_82908_p;
		FloatBuffer buf = BufferUtils.createFloatBuffer(16);
		GL11.glGetFloat(GL11.GL_CURRENT_COLOR, buf);
		buf.get(drawnColor);
		buf.clear();
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, buf);
		buf.get(drawnMatrix);
	}

	/** Moves the GL frame to this part's rotation point and angles (for items held in it). */
	public void func_78794_c(float scale)
	{
		GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
		GL11.glRotatef((float) Math.toDegrees(field_78808_h), 0F, 0F, 1F);
		GL11.glRotatef((float) Math.toDegrees(field_78796_g), 0F, 1F, 0F);
		GL11.glRotatef((float) Math.toDegrees(field_78795_f), 1F, 0F, 0F);
	}
}
