// Stand-in for Minecraft's WorldClient (host, not rebuilt): a client-side world that keeps the states set in it.
package net.minecraft.client.multiplayer;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;

public class WorldClient extends World
{
	public WorldClient(NetHandlerPlayClient net, WorldSettings settings, int dimension, EnumDifficulty difficulty, Profiler profiler)
	{
		super(true, settings.func_77160_d());
	}
}
