package dalrolin.depend.api.helper;

import dalrolin.common.gui.PartRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Small drawing and hit-test helpers shared by the screens.
 */
public class HelperComponent
{
	private static final ResourceLocation symbols = new ResourceLocation("fp", "textures/gui/symbole.png");

	/**
	 * Whether (x, y) lies in the box from (x1, y1) inclusive to (x2, y2) exclusive.
	 */
	public static boolean isInBox(int x, int y, int x1, int y1, int x2, int y2)
	{
		return x >= x1 && y >= y1 && x < x2 && y < y2;
	}

	/**
	 * Draws symbol id (18x18) of the symbol sheet, 14 to a row.
	 */
	public static void renderSymbol(int x, int y, int id)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(symbols);
		// Column is id % 14 and row is id / 14, each 18 pixels, on a sheet taken as 256 by 256.
		// For example, id 15 is read from (18, 18).
		Gui.func_152125_a(x, y, id % 14 * 18, id / 14 * 18, 18, 18, 18, 18, 256F, 256F);
	}

	public static void renderItemStackNormal(ItemStack it, int x, int y)
	{
		// The two calls around the draw form a pair; keep them together so the state change does
		// not leak into later drawing.
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().func_180450_b(it, x, y);
		RenderHelper.func_74518_a();
	}

	/**
	 * Shows the stack's name while the mouse is over the 16x16 item at (x, y).
	 */
	public static void renderItemText(ItemStack it, int x, int y, int mouseX, int mouseY, GuiScreen screen)
	{
		// Nothing is shown for an empty stack. The hover box is the 16x16 item square, with its
		// right and bottom edges excluded.
		if(!it.func_190926_b() && isInBox(mouseX, mouseY, x, y, x + 16, y + 16))
			PartRenderer.renderText(mouseX, mouseY, it.func_82833_r());
	}
}
