/*
 * Chunk generator that fills every chunk with stone between a bedrock layer at y 0 and one at y
 * 255. Population reseeds a Random from the world seed and the chunk coordinates, then lets the
 * biome decorate.
 */
package dalrolin.common.dim;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * Below the bedrock: solid stone between a bedrock floor and roof, no caves; the biome decorates.
 */
public class ChunkProviderBelowBedrock implements IChunkGenerator
{
	private final World world;
	private final Random rand = new Random();

	public ChunkProviderBelowBedrock(World world)
	{
		this.world = world;
	}

	@Override
	public Chunk func_185932_a(int cx, int cz)
	{
		ChunkPrimer primer = new ChunkPrimer();
		// One index covers all 16 x 256 x 16 blocks. x is i >> 12, z is bits 8-11 and y the low
		// byte. For example, i = 4660 gives x 1, z 2, y 52, which is stone.
		for(int i = 0; i < 65536; i++)
			primer.func_177855_a(i >> 12, i & 255, i >> 8 & 15, (i & 255) % 255 == 0 ? Blocks.field_150357_h.func_176223_P() : Blocks.field_150348_b.func_176223_P());
		return new Chunk(world, primer, cx, cz);
	}

	@Override
	public void func_185931_b(int cx, int cz)
	{
		BlockPos pos = new BlockPos(cx * 16, 0, cz * 16);
		// The same world seed gives the same decoration for each chunk.
		rand.setSeed(world.func_72905_C() ^ (cx * 341873128712L + cz * 132897987541L));
		world.func_180494_b(pos.func_177982_a(16, 0, 16)).func_180624_a(world, rand, pos);
	}
}
