// Stand-in for Minecraft's RenderItem (host, not rebuilt): records each item drawn into a GUI with its place and z level.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RenderItem
{
	public float field_77023_b;
	/** The last items drawn (at most 256): stack, x, y, zLevel. */
	public final List<Object[]> drawn = new ArrayList<>();

	public void func_180450_b(ItemStack stack, int x, int y)
	{
		// Empty stacks too, unlike Minecraft.
		if(drawn.size() >= 256)
			drawn.remove(0);
		drawn.add(new Object[] {stack, x, y, field_77023_b});
	}
}
