package dalrolin.client;

import dalrolin.common.CommonProxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * Binds the renderers to their tiles and entities.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void init(FMLInitializationEvent event)
	{
	}
}
