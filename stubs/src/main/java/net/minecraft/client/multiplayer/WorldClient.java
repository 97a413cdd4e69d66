// Stand-in for Minecraft's WorldClient (host, not rebuilt): a client-side world. The game's client world shows the server
// world's blocks and tiles directly (one game on one machine, no chunks sent); one made without it keeps the states set in it.
package net.minecraft.client.multiplayer;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.chunk.Chunk;

public class WorldClient extends World
{
	private final World server;

	public WorldClient(NetHandlerPlayClient net, WorldSettings settings, int dimension, EnumDifficulty difficulty, Profiler profiler)
	{
		super(true, settings.func_77160_d());
		server = null;
	}

	public WorldClient(World server)
	{
		super(true, server.func_72905_C());
		this.server = server;
	}

	@Override
	public Chunk func_72964_e(int x, int z)
	{
		return server == null ? super.func_72964_e(x, z) : server.func_72964_e(x, z);
	}
}
