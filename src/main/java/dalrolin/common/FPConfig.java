package dalrolin.common;

/**
 * Settings of the mod.
 */
public class FPConfig
{
	/** Volume factor of the space door's airlock sound. */
	public static float volume_spacedoor = 1F;
}
