/*
 * Holds the mod's sound events and registers them on the registry event.
 */
package dalrolin.common;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The mod's sounds; names as in assets/fp/sounds.json.
 */
@Mod.EventBusSubscriber
public class FPSounds
{
	/**
	 * Created when the class loads, with both the sound location and the registry name
	 * "fp:airlock".
	 */
	public static final SoundEvent AIRLOCK = new SoundEvent(new ResourceLocation(FPMain.modID, "airlock")).setRegistryName(FPMain.modID, "airlock");

	@SubscribeEvent
	public static void register(RegistryEvent.Register<SoundEvent> event)
	{
		event.getRegistry().register(AIRLOCK);
	}
}
