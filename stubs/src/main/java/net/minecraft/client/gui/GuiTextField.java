// Stand-in for Minecraft's GuiTextField (host, not rebuilt): one line of text that takes keys once it is focused by a click.
package net.minecraft.client.gui;

public class GuiTextField
{
	private final FontRenderer font;
	public int field_146209_f;
	public int field_146210_g;
	public int field_146218_h;
	public int field_146219_i;
	private String text = "";
	private int maxLength = 32;
	private int cursor;
	private boolean focused;
	private boolean background = true;
	private int color = 14737632;

	public GuiTextField(int id, FontRenderer font, int x, int y, int w, int h)
	{
		this.font = font;
		field_146209_f = x;
		field_146210_g = y;
		field_146218_h = w;
		field_146219_i = h;
	}

	public void func_146193_g(int color)
	{
		this.color = color;
	}

	/**
	 * The disabled text colour is ignored in this stub; Minecraft keeps it for drawing a disabled
	 * field.
	 */
	public void func_146204_h(int color)
	{
	}

	public void func_146185_a(boolean background)
	{
		this.background = background;
	}

	public void func_146203_f(int max)
	{
		maxLength = max;
		if(text.length() > max)
			func_146180_a(text);
	}

	public void func_146180_a(String text)
	{
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
		cursor = this.text.length();
	}

	public String func_146179_b()
	{
		return text;
	}

	/**
	 * Unlike Minecraft, a click here does not move the cursor to the clicked character; it stays
	 * where it was.
	 */
	public boolean func_146192_a(int mouseX, int mouseY, int button)
	{
		focused = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
		return focused;
	}

	/** Backspace (14), left/right (203/205) and printable characters; other keys are not taken. */
	public boolean func_146201_a(char typed, int keyCode)
	{
		if(!focused)
			return false;
		if(keyCode == 14)
		{
			if(cursor > 0)
			{
				text = text.substring(0, cursor - 1) + text.substring(cursor);
				cursor--;
			}
			return true;
		}
		if(keyCode == 203 || keyCode == 205)
		{
			cursor = Math.max(0, Math.min(text.length(), cursor + (keyCode == 203 ? -1 : 1)));
			return true;
		}
		if(typed < ' ' || typed == 127 || typed == '\u00a7')
			return false;
		if(text.length() < maxLength)
		{
			text = text.substring(0, cursor) + typed + text.substring(cursor);
			cursor++;
		}
		return true;
	}

	public void func_146194_f()
	{
		if(background)
		{
			Gui.func_73734_a(field_146209_f - 1, field_146210_g - 1, field_146209_f + field_146218_h + 1, field_146210_g + field_146219_i + 1, -6250336);
			Gui.func_73734_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i, -16777216);
		}
		int x = background ? field_146209_f + 4 : field_146209_f, y = background ? field_146210_g + (field_146219_i - 8) / 2 : field_146210_g;
		font.func_175063_a(text, x, y, color);
	}
}
