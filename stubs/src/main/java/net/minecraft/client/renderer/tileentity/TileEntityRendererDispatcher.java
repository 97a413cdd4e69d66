// Stand-in for Minecraft's TileEntityRendererDispatcher (host, not rebuilt): keeps the renderer bound to each tile class.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher
{
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> field_147559_m = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147547_b(TileEntity te)
	{
		// Caches nothing; Minecraft's stores the renderer found through a superclass under the
		// tile's own class.
		for(Class<?> c = te.getClass(); c != null && TileEntity.class.isAssignableFrom(c); c = c.getSuperclass())
			if(field_147559_m.containsKey(c))
				return (TileEntitySpecialRenderer<T>) field_147559_m.get(c);
		return null;
	}
}
