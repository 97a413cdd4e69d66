// Stand-in for Minecraft's FontRenderer (host, not rebuilt): 6 px per character, 9 px lines; keeps what it was asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	public int field_78288_b = 9;
	/** The last strings drawn (at most 256): text, x, y, colour. */
	public final List<Object[]> drawn = new ArrayList<>();

	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.length() * 6;
	}

	public int func_78276_b(String text, int x, int y, int color)
	{
		if(drawn.size() >= 256)
			drawn.remove(0);
		drawn.add(new Object[] {text, x, y, color});
		return x + func_78256_a(text);
	}

	public int func_175063_a(String text, float x, float y, int color)
	{
		// Draws no shadow here; Minecraft first draws a darkened copy offset one pixel.
		return func_78276_b(text, (int) x, (int) y, color);
	}

	public void func_78279_b(String text, int x, int y, int wrap, int color)
	{
		int perLine = Math.max(1, wrap / 6);
		for(String part : text.split("\n"))
		{
			for(int i = 0; i < part.length() || i == 0; i += perLine, y += field_78288_b)
				func_78276_b(part.substring(i, Math.min(part.length(), i + perLine)), x, y, color);
		}
	}

	/** Whether a string with this text was drawn since the list was last cleared. */
	public boolean drew(String text)
	{
		for(Object[] d : drawn)
			if(d[0].equals(text))
				return true;
		return false;
	}
}
