package dalrolin.common.item;

import dalrolin.common.FPMain;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FPItems
{
	public static Item tools;
	public static Item core;
	public static Item ram;

	@SubscribeEvent
	public static void register(RegistryEvent.Register<Item> event)
	{
		tools = register(event, new Item().func_77627_a(true).func_77637_a(FPMain.tab_items), "tools");
		for(EnumDyeColor col : EnumDyeColor.values())
			register(event, new ItemLackTank(col), "lack_tank_" + col.func_176610_l());
		core = register(event, new ItemCore().func_77637_a(FPMain.tab_items), "core");
		ram = register(event, new ItemRam().func_77637_a(FPMain.tab_items), "ram");
	}

	static Item register(RegistryEvent.Register<Item> event, Item item, String name)
	{
		item.setRegistryName("fp", name);
		item.func_77655_b(name);
		event.getRegistry().register(item);
		return item;
	}
}
