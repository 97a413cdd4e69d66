/*
 * Registers the mod's paralyze potion when the potion registry event fires; the static field is
 * null until then.
 */
package dalrolin.common;

import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FPPotions
{
	/** A bad effect given by the neon liquid. */
	public static Potion paralyze;

	@SubscribeEvent
	public static void register(RegistryEvent.Register<Potion> event)
	{
		// true marks it as a bad effect and 0x20D0E0 is its colour; the empty subclass is needed
		// because the Potion constructor is protected.
		paralyze = new Potion(true, 0x20D0E0){};
		paralyze.setRegistryName("fp", "paralyze");
		event.getRegistry().register(paralyze);
	}
}
