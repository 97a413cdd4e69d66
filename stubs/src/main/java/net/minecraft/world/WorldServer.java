// Stand-in for Minecraft's WorldServer (host, not rebuilt): the one world of the single-player game.
package net.minecraft.world;

public class WorldServer extends World
{
	public WorldServer(long seed)
	{
		super(false, seed);
	}
}
