// Stand-in for Minecraft's WorldClient (host, not rebuilt): a client-side world. Beside the server's world it shows that world's
// blocks and keeps its own tile at each position, made from the server tile's update tag and fed its update packets; one made
// without it keeps the states set in it.
package net.minecraft.client.multiplayer;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.chunk.Chunk;

public class WorldClient extends World
{
	private final World server;
	/** The client's tile for each server tile: a new server tile at a position gets a new one. */
	private final Map<TileEntity, TileEntity> tiles = new IdentityHashMap<>();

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

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		if(server == null)
			return super.func_175625_s(pos);
		TileEntity te = server.func_175625_s(pos);
		// Made on first lookup and kept here; Minecraft's client receives its tiles with chunk
		// data.
		return te == null ? null : tiles.computeIfAbsent(te, t -> TileEntity.func_190200_a(this, t.func_189517_E_()));
	}

	/** A server tile's update packet, made only when the client holds a tile for it, reaches that tile. */
	public void handleUpdate(TileEntity server)
	{
		TileEntity te = tiles.get(server);
		SPacketUpdateTileEntity pkt = te == null ? null : server.func_189518_D_();
		if(pkt != null)
			te.onDataPacket(null, pkt);
	}
}
