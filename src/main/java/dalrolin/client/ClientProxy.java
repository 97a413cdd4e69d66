package dalrolin.client;

import dalrolin.client.render.block.RenderModularDoor;
import dalrolin.common.CommonProxy;
import dalrolin.common.block.TileEntityModularDoor;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * Binds the renderers to their tiles and entities.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void init(FMLInitializationEvent event)
	{
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityModularDoor.class, new RenderModularDoor());
	}
}
