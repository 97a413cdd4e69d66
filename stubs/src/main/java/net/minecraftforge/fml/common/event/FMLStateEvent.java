// Stand-in for Forge's FMLStateEvent (host, not rebuilt): the lifecycle events' base.
package net.minecraftforge.fml.common.event;

public class FMLStateEvent
{
}
