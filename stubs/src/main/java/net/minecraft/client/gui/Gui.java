// Stand-in for Minecraft's Gui (host, not rebuilt): only what this mod uses; rectangles go through the Tessellator.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class Gui
{
	protected float field_73735_i;

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_175063_a(text, x, y, color);
	}

	public void func_73729_b(int x, int y, int u, int v, int w, int h)
	{
		quad(x, y, x + w, y + h, field_73735_i, u / 256F, v / 256F, (u + w) / 256F, (v + h) / 256F, -1);
	}

	/**
	 * Unlike Minecraft, which sets the GL colour and blending before drawing, this stub puts the
	 * colour on each vertex and changes no GL state.
	 */
	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
		quad(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom), 0, 0, 0, 0, 0, color);
	}

	public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int w, int h, float texW, float texH)
	{
		quad(x, y, x + w, y + h, 0, u / texW, v / texH, (u + uWidth) / texW, (v + vHeight) / texH, -1);
	}

	private static void quad(double x0, double y0, double x1, double y1, double z, double u0, double v0, double u1, double v1, int color)
	{
		BufferBuilder b = Tessellator.func_178181_a().func_178180_c();
		float a = (color >>> 24) / 255F, r = (color >> 16 & 255) / 255F, g = (color >> 8 & 255) / 255F, bl = (color & 255) / 255F;
		b.func_181668_a(7, color == -1 ? DefaultVertexFormats.field_181707_g : DefaultVertexFormats.field_181706_f);
		b.func_181662_b(x0, y1, z).func_187315_a(u0, v1).func_181666_a(r, g, bl, a).func_181675_d();
		b.func_181662_b(x1, y1, z).func_187315_a(u1, v1).func_181666_a(r, g, bl, a).func_181675_d();
		b.func_181662_b(x1, y0, z).func_187315_a(u1, v0).func_181666_a(r, g, bl, a).func_181675_d();
		b.func_181662_b(x0, y0, z).func_187315_a(u0, v0).func_181666_a(r, g, bl, a).func_181675_d();
		Tessellator.func_178181_a().func_78381_a();
	}
}
