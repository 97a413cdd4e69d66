/*
 * Client-side proxy, picked by FPMain's @SidedProxy and called from FPMain's preInit and init. In
 * preInit it registers a renderer factory for the evil robot. In init it binds one special
 * renderer to each tile class that needs custom drawing. A dedicated server gets the empty
 * CommonProxy, so none of this runs there.
 */
package dalrolin.client;

import dalrolin.client.render.block.RenderCompositeChest;
import dalrolin.client.render.block.RenderDungeonSpawner;
import dalrolin.client.render.block.RenderFallingTreeFast;
import dalrolin.client.render.block.RenderFluidPump;
import dalrolin.client.render.block.RenderFluidTank;
import dalrolin.client.render.block.RenderDeepCoreMiner;
import dalrolin.client.render.block.RenderModularDoor;
import dalrolin.client.render.entity.RenderEvilRobot;
import dalrolin.common.CommonProxy;
import dalrolin.common.block.TileEntityCompositeChest;
import dalrolin.common.block.TileEntityDungeonSpawner;
import dalrolin.common.block.TileEntityFallingTree;
import dalrolin.common.block.TileEntityFluidTank;
import dalrolin.common.block.TileEntityHole;
import dalrolin.common.block.TileEntityModularDoor;
import dalrolin.common.block.machines.TileEntityFluidPump;
import dalrolin.common.entity.EntityEvilRobot;
import dalrolin.common.block.multiblock.TileEntityDeepCoreMinerMain;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Binds the renderers to their tiles and entities.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		// Registers a constructor reference rather than a renderer, so each RenderEvilRobot is
		// built later with the RenderManager passed in. Forge expects this registration during
		// preInit.
		RenderingRegistry.registerEntityRenderingHandler(EntityEvilRobot.class, RenderEvilRobot::new);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void init(FMLInitializationEvent event)
	{
		// Each tile class gets its own new renderer instance; one bound here is used only for
		// tiles of exactly that class. RenderModularDoor's isRendering flag is static, so it is
		// shared by every instance.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityModularDoor.class, new RenderModularDoor());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHole.class, new RenderHoleInBlock());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFluidTank.class, new RenderFluidTank());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFluidPump.class, new RenderFluidPump());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDungeonSpawner.class, new RenderDungeonSpawner());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCompositeChest.class, new RenderCompositeChest());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFallingTree.class, new RenderFallingTreeFast());
		// The miner renderer is bound to the main tile only, so its other tile types get no
		// special renderer here.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDeepCoreMinerMain.class, new RenderDeepCoreMiner());
	}
}
