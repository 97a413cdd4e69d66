// Stand-in for Minecraft's WorldSettings (host, not rebuilt): keeps the seed a world is made with.
package net.minecraft.world;

public final class WorldSettings
{
	private final long seed;

	public WorldSettings(long seed, GameType type, boolean structures, boolean hardcore, WorldType terrain)
	{
		// Only the seed is kept; Minecraft keeps every argument.
		this.seed = seed;
	}

	public long func_77160_d()
	{
		return seed;
	}
}
