// Stand-in for Forge's FMLPostInitializationEvent (host, not rebuilt): a lifecycle event the loader fires.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLStateEvent
{
}
