/*
 * Wraps a non-null ItemStack as a GUI icon. render draws it at x and y and ignores the mouse
 * position. During that one draw the item renderer field is set to 200, then reset to 0.
 */
package dalrolin.common.gui;

import dalrolin.api.interfaces.IGuiRenderable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderableItem implements IGuiRenderable 
{
	private ItemStack icon;
	
	public RenderableItem(ItemStack item)
	{
		if(item==null)
			throw new NullPointerException("null is not an ItemStack!");
		this.icon = item;
	}
	@Override
	public void render(int mouseX, int mouseY, int x, int y)
	{
		GlStateManager.func_179140_f();
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().field_77023_b = 200.0F;
		GL11.glColor4f(1F, 1F, 1F, 1F);
		Minecraft.func_71410_x().func_175599_af().func_180450_b(icon, x, y);
		Minecraft.func_71410_x().func_175599_af().field_77023_b = 0.0F;
		GlStateManager.func_179141_d();		
	}
	
	@Override
	public String toString()
	{
		return "Rendering{"+icon+"}";
	}

}
