package dalrolin.common;

import net.minecraftforge.fml.common.Loader;
import net.quetzi.morpheus.api.INewDayHandler;

/**
 * Optional link to the Morpheus sleep mod; without it loaded nothing happens.
 */
public class MorpheusAPI
{
	/** Registers the new-day handler with Morpheus (by reflection, so this loads without it). */
	public static void registerHandler(Object handler, int dimension)
	{
		// Bails out before any reflection when Morpheus is absent or the handler cannot be used.
		if(!Loader.isModLoaded("morpheus") || !(handler instanceof INewDayHandler))
			return;
		try
		{
			// Looked up by name, so there is no direct link to Morpheus classes.
			Object register = Class.forName("net.quetzi.morpheus.Morpheus").getField("register").get(null);
			register.getClass().getMethod("registerHandler", INewDayHandler.class, int.class).invoke(register, handler, dimension);
		}
		catch(ReflectiveOperationException | LinkageError e)
		{
			// A failure is only logged; the mod goes on loading.
			FPLog.logger.warn("Morpheus handler not registered: " + e);
		}
	}
}
