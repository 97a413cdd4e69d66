// Stand-in for Forge's FMLStateEvent (host, not rebuilt): the lifecycle events' base.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLStateEvent
{
	public Side getSide()
	{
		return Side.CLIENT;
	}
}
