// Stand-in for Minecraft's MapGenBase (host, not rebuilt): visits the chunks within range of the one generated, with a random seeded per chunk.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

public class MapGenBase
{
	protected int field_75040_a = 8;
	protected Random field_75038_b = new Random();
	protected World field_75039_c;

	public void func_186125_a(World world, int x, int z, ChunkPrimer primer)
	{
		int r = field_75040_a;
		field_75039_c = world;
		field_75038_b.setSeed(world.func_72905_C());
		long a = field_75038_b.nextLong(), b = field_75038_b.nextLong();
		for(int cx = x - r; cx <= x + r; cx++)
			for(int cz = z - r; cz <= z + r; cz++)
			{
				field_75038_b.setSeed(cx * a ^ cz * b ^ world.func_72905_C());
				func_180701_a(world, cx, cz, x, z, primer);
			}
	}

	protected void func_180701_a(World world, int chunkX, int chunkZ, int origX, int origZ, ChunkPrimer primer)
	{
	}
}
