// Stand-in for Forge's ChunkDataEvent (host, not rebuilt): a chunk read from its saved data.
package net.minecraftforge.event.world;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.chunk.Chunk;

public class ChunkDataEvent extends WorldEvent
{
	private final Chunk chunk;
	private final NBTTagCompound data;

	public ChunkDataEvent(Chunk chunk, NBTTagCompound data)
	{
		super(chunk.func_177412_p());
		this.chunk = chunk;
		this.data = data;
	}

	public Chunk getChunk()
	{
		return chunk;
	}

	public NBTTagCompound getData()
	{
		return data;
	}

	public static class Load extends ChunkDataEvent
	{
		public Load(Chunk chunk, NBTTagCompound data)
		{
			super(chunk, data);
		}
	}
}
