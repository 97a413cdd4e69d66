// Stand-in for Minecraft's GuiScreen (host, not rebuilt): only what this mod uses.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	public FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
	}

	protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException
	{
	}

	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
	}

	protected void func_73869_a(char typed, int keyCode) throws IOException
	{
		if(keyCode == 1)
			field_146297_k.func_147108_a(null);
	}

	/**
	 * Minecraft draws a gradient, or dirt without a world; this stub draws a flat rectangle or
	 * nothing.
	 */
	public void func_146276_q_()
	{
		if(field_146297_k.field_71441_e != null)
			func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010);
	}

	public void func_146281_b()
	{
	}
}
