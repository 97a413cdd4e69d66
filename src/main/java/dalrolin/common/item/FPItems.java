/*
 * Registers the mod's items when the item registry event fires, and keeps the ones other code
 * looks up in static fields. Every item goes through the shared register helper, which sets its
 * registry name in the "fp" domain and its unlocalized name to the same short name. The fields
 * stay null until the event has run.
 */
package dalrolin.common.item;

import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.filter.ItemFilterBlueprint;

import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSeeds;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FPItems
{
	public static Item tools;
	public static Item core;
	public static Item ram;
	public static Item foods, mendel_seed, oxades_seed;
	public static Item filter_blueprint;
	public static Item deepCoreLens;

	@SubscribeEvent
	public static void register(RegistryEvent.Register<Item> event)
	{
		tools = register(event, new Item().func_77627_a(true).func_77637_a(FPMain.tab_items), "tools");
		// Registers one tank per dye colour, named lack_tank_ plus the colour's name, for example
		// lack_tank_red. No field keeps them; each tank's constructor records itself in
		// ItemLackTank's colour table instead.
		for(EnumDyeColor col : EnumDyeColor.values())
			register(event, new ItemLackTank(col), "lack_tank_" + col.func_176610_l());
		core = register(event, new ItemCore().func_77637_a(FPMain.tab_items), "core");
		ram = register(event, new ItemRam().func_77637_a(FPMain.tab_items), "ram");
		foods = register(event, new ItemMetaFood(), "foods");
		// The seed places FPBlocks.mendelBerry. The anonymous subclass only changes the plant type
		// it reports.
		mendel_seed = register(event, new ItemSeeds(FPBlocks.mendelBerry, Blocks.field_150354_m)
		{
			// Planted like a desert plant: on sand and neon sand.
			@Override
			public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
			{
				return EnumPlantType.Desert;
			}
		}.func_77637_a(FPMain.tab_items), "mendel_seed");
		// A plain seed with the default plant type; it places FPBlocks.oxades.
		oxades_seed = register(event, new ItemSeeds(FPBlocks.oxades, Blocks.field_150458_ak).func_77637_a(FPMain.tab_items), "oxades_seed");
		filter_blueprint = register(event, new ItemFilterBlueprint().func_77637_a(FPMain.tab_items), "filter_blueprint");
		deepCoreLens = register(event, new ItemDeepCoreLens(), "deep_core_lens");
	}

	/**
	 * Returns the same item it was given, so a call can register an item and assign its field in
	 * one statement.
	 */
	static Item register(RegistryEvent.Register<Item> event, Item item, String name)
	{
		// The "fp" domain gives registry names such as fp:core.
		item.setRegistryName("fp", name);
		item.func_77655_b(name);
		event.getRegistry().register(item);
		return item;
	}
}
