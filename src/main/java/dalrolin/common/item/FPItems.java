package dalrolin.common.item;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FPItems
{
	@SubscribeEvent
	public static void register(RegistryEvent.Register<Item> event)
	{
	}

	static Item register(RegistryEvent.Register<Item> event, Item item, String name)
	{
		item.setRegistryName("fp", name);
		item.func_77655_b(name);
		event.getRegistry().register(item);
		return item;
	}
}
