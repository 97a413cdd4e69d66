// Stand-in for Forge's ClientRegistry (host, not rebuilt): binds a tile renderer in the dispatcher.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
	/**
	 * Unlike Forge, the renderer is not given the dispatcher.
	 */
	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileClass, TileEntitySpecialRenderer<? super T> renderer)
	{
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.put(tileClass, renderer);
	}
}
