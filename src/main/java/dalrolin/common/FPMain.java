/*
 * Mod entry point, run by Forge in three phases. preInit builds the creative tabs and puts the
 * registry listeners on the event bus. It then registers the tile entities, capabilities, dungeon
 * protection, two entities, the Envia and BelowBedrock dimensions, the GUI handler and the
 * packets, and calls the proxy last. init fills the airbrush and crushing recipes and then calls
 * the proxy again. The static fields set in preInit are read by the rest of the mod, so they hold
 * null or 0 until preInit has run.
 */
package dalrolin.common;

import dalrolin.api.capabilities.CapabilityLogistic;
import dalrolin.api.capabilities.CapabilityNeon;
import dalrolin.api.capabilities.CapabilitySupport;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityCompositeChest;
import dalrolin.common.block.TileEntityDungeonSpawner;
import dalrolin.common.block.TileEntityFallingTree;
import dalrolin.common.block.TileEntityFluidTank;
import dalrolin.common.block.TileEntityHole;
import dalrolin.common.block.machines.TileEntityFluidPump;
import dalrolin.common.block.TileEntityModularDoor;
import dalrolin.common.block.TileEntityElektroMagnet;
import dalrolin.common.block.TileEntityOxades;
import dalrolin.common.block.TileEntityModulT1;
import dalrolin.common.block.TileEntityModulT1Calculation;
import dalrolin.common.block.TileEntityModulT2;
import dalrolin.common.block.TileEntityModulT3;
import dalrolin.common.block.TileEntityNeonEngine;
import dalrolin.common.block.TileEntityRsTimer;
import dalrolin.common.block.TileEntitySaplingHolder;
import dalrolin.common.block.TileEntityScannerBlock;
import dalrolin.common.block.TileEntitySpaceDoor;
import dalrolin.common.block.TileEntitySyncronizer;
import dalrolin.common.block.TileEntityTechtable;
import dalrolin.common.block.monorail.TileEntityMonorailCharger;
import dalrolin.common.block.monorail.TileEntityMonorailOneway;
import dalrolin.common.block.monorail.TileEntityMonorailStation;
import dalrolin.common.block.monorail.TileEntityMonorailWaypoint;
import dalrolin.common.block.TileEntityTriebwerk;
import dalrolin.common.block.TileEntityWardrobe;
import dalrolin.common.block.TileEntityWire;
import dalrolin.common.block.TileEntityBedrockRift;
import dalrolin.common.block.multiblock.TileEntityDeepCoreMinerMain;
import dalrolin.common.crafting.FPAirBrushRecipes;
import dalrolin.common.crafting.FPCrushingManager;
import dalrolin.common.entity.EntityEvilRobot;
import dalrolin.common.entity.monocart.EntityMonocart;
import dalrolin.common.dim.ProviderBelowBedrock;
import dalrolin.common.dim.ProviderEnvia;
import dalrolin.common.dim.biome.FPBioms;
import dalrolin.common.dim.protection.FPDungeonProtection;
import dalrolin.common.block.TileEntityFuelCell;
import dalrolin.common.block.TileEntityRFtoNEConverter;
import dalrolin.common.gui.FPGuiHandler;
import dalrolin.common.sync.FPPacketHandler;
import dalrolin.common.item.FPItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = FPMain.modID, name = "FP Dalrolin", version = FPMain.version)
public class FPMain
{
	/**
	 * Used as the namespace of every tile id, entity name, sound and biome lookup, and as the
	 * logger name.
	 */
	public static final String modID = "fp";
	public static final String version = "1.0";

	@Instance(FPMain.modID)
	public static FPMain instance;

	/**
	 * The client gets ClientProxy and a dedicated server gets the empty CommonProxy, so the proxy
	 * calls below add renderers only on the client.
	 */
	@SidedProxy(modId = FPMain.modID, clientSide = "dalrolin.client.ClientProxy", serverSide = "dalrolin.common.CommonProxy")
	public static CommonProxy proxy;

	public static CreativeTabs tab_maschiens;
	public static CreativeTabs tab_deco;
	public static CreativeTabs tab_items;

	/**
	 * Stays 0 until preInit assigns the next free dimension id.
	 */
	public static int dimEnviaID;
	public static DimensionType Envia;
	public static DimensionType BelowBedrock;

	/**
	 * The returned stack is built on each call and reads FPBlocks.techtable only then, not when
	 * the tab is created here in preInit.
	 */
	private static CreativeTabs tab(String label)
	{
		return new CreativeTabs(label)
		{
			@Override
			public ItemStack func_78016_d()
			{
				return new ItemStack(FPBlocks.techtable);
			}
		};
	}

	@EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		tab_maschiens = tab("fp.maschiens");
		tab_deco = tab("fp.deco");
		tab_items = tab("fp.items");

		// Registering a Class object subscribes its static @SubscribeEvent methods; FPMain.class
		// is added so that registerBiomes receives the biome registry event. FPSounds is not
		// listed because it subscribes through its annotation.
		MinecraftForge.EVENT_BUS.register(FPBlocks.class);
		MinecraftForge.EVENT_BUS.register(FPItems.class);
		MinecraftForge.EVENT_BUS.register(FPPotions.class);
		MinecraftForge.EVENT_BUS.register(FPMain.class);

		// Each id is modID + ":" + name, for example "fp:techtable"; ids must stay unique and
		// unchanged, or saved tiles no longer match their class.
		GameRegistry.registerTileEntity(TileEntityTechtable.class, modID + ":techtable");
		GameRegistry.registerTileEntity(TileEntityRsTimer.class, modID + ":rs_timer");
		GameRegistry.registerTileEntity(TileEntityModulT1.class, modID + ":modul_t1");
		GameRegistry.registerTileEntity(TileEntityModulT2.class, modID + ":modul_t2");
		GameRegistry.registerTileEntity(TileEntityModulT3.class, modID + ":modul_t3");
		GameRegistry.registerTileEntity(TileEntityModulT1Calculation.class, modID + ":modul_t1_calculation");
		GameRegistry.registerTileEntity(TileEntityElektroMagnet.class, modID + ":elektro_magnet");
		GameRegistry.registerTileEntity(TileEntityScannerBlock.class, modID + ":scanner_block");
		GameRegistry.registerTileEntity(TileEntityNeonEngine.class, modID + ":neon_engine");
		GameRegistry.registerTileEntity(TileEntityTriebwerk.class, modID + ":triebwerk");
		GameRegistry.registerTileEntity(TileEntityWardrobe.class, modID + ":wardrobe");
		GameRegistry.registerTileEntity(TileEntitySpaceDoor.class, modID + ":space_door");
		GameRegistry.registerTileEntity(TileEntityModularDoor.class, modID + ":modular_door");
		GameRegistry.registerTileEntity(TileEntityMonorailOneway.class, modID + ":monorail_oneway");
		GameRegistry.registerTileEntity(TileEntityMonorailWaypoint.class, modID + ":monorail_waypoint");
		GameRegistry.registerTileEntity(TileEntityMonorailStation.class, modID + ":monorail_station");
		GameRegistry.registerTileEntity(TileEntityMonorailCharger.class, modID + ":monorail_charger");
		GameRegistry.registerTileEntity(TileEntityWire.class, modID + ":wire");
		GameRegistry.registerTileEntity(TileEntitySaplingHolder.class, modID + ":sapling_holder");
		GameRegistry.registerTileEntity(TileEntitySyncronizer.class, modID + ":syncronizer");
		GameRegistry.registerTileEntity(TileEntityHole.class, modID + ":hole");
		GameRegistry.registerTileEntity(TileEntityFluidTank.class, modID + ":fluid_tank");
		GameRegistry.registerTileEntity(TileEntityFluidPump.class, modID + ":fluid_pump");
		GameRegistry.registerTileEntity(TileEntityDungeonSpawner.class, modID + ":dungeon_spawner");
		GameRegistry.registerTileEntity(TileEntityCompositeChest.class, modID + ":composite_chest");
		GameRegistry.registerTileEntity(TileEntityFallingTree.class, modID + ":falling_tree");
		GameRegistry.registerTileEntity(TileEntityOxades.class, modID + ":oxades");

		// These calls fill the @CapabilityInject fields; until they run, cap_NEON, cap_SUPPORT and
		// cap_LOGISTIC are null.
		CapabilityNeon.register();
		CapabilitySupport.register();
		CapabilityLogistic.register();

		FPDungeonProtection.init();

		GameRegistry.registerTileEntity(TileEntityRFtoNEConverter.class, modID + ":rf_to_ne_converter");
		GameRegistry.registerTileEntity(TileEntityFuelCell.class, modID + ":fuel_cell");
		GameRegistry.registerTileEntity(TileEntityDeepCoreMinerMain.class, modID + ":deep_core_miner");
		GameRegistry.registerTileEntity(TileEntityBedrockRift.class, modID + ":bedrock_rift");
		// Tracked as the game tracks its minecarts and monsters.
		EntityRegistry.registerModEntity(new ResourceLocation(modID, "monocart"), EntityMonocart.class, "monocart", 0, this, 80, 3, true);
		// Network ids 0 and 1 must differ within the mod. The other arguments give a tracking
		// range of 80, updates every 3 ticks, and velocity updates sent.
		EntityRegistry.registerModEntity(new ResourceLocation(modID, "evil_robot"), EntityEvilRobot.class, "evil_robot", 1, this, 80, 3, true);

		// Envia is registered before the second id is asked for, so the id is taken and the next
		// call returns a different one; swapping these steps could hand both dimensions the same
		// id.
		dimEnviaID = DimensionManager.getNextFreeDimId();
		// The final false means the dimension is not kept loaded while no player is in it.
		Envia = DimensionType.register("Envia", "_envia", dimEnviaID, ProviderEnvia.class, false);
		DimensionManager.registerDimension(dimEnviaID, Envia);
		int below = DimensionManager.getNextFreeDimId();
		BelowBedrock = DimensionType.register("BelowBedrock", "_belowbedrock", below, ProviderBelowBedrock.class, false);
		DimensionManager.registerDimension(below, BelowBedrock);

		// Passes this, the mod instance, so GUI requests are routed to FPGuiHandler for this mod.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new FPGuiHandler());
		FPPacketHandler.init();
		// Called last, so the client's renderer factories are added after all common registration.
		proxy.preInit(event);
	}

	/**
	 * Static because it is reached through the FPMain.class registration in preInit, which only
	 * subscribes static methods.
	 */
	@SubscribeEvent
	public static void registerBiomes(RegistryEvent.Register<Biome> event)
	{
		FPBioms.register(event);
	}

	@EventHandler
	public void init(FMLInitializationEvent event)
	{
		// The recipes are built in init, after preInit has run.
		FPAirBrushRecipes.init();
		FPCrushingManager.init();
		proxy.init(event);
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
	}
}
