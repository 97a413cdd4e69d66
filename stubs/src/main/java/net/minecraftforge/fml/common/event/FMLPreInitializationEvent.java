// Stand-in for Forge's FMLPreInitializationEvent (host, not rebuilt): a lifecycle event the loader fires.
package net.minecraftforge.fml.common.event;

/**
 * Forge's gives the mod log and config file; this one carries nothing.
 */
public class FMLPreInitializationEvent extends FMLStateEvent
{
}
