// Stand-in for Minecraft's IChunkGenerator (host, not rebuilt): makes a chunk's blocks, then populates it once its neighbours exist.
package net.minecraft.world.gen;

import net.minecraft.world.chunk.Chunk;

public interface IChunkGenerator
{
	Chunk func_185932_a(int x, int z);

	void func_185931_b(int x, int z);
}
