// Stand-in for Forge's FMLInitializationEvent (host, not rebuilt): a lifecycle event the loader fires.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent
{
}
