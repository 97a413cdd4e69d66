/*
 * Chunk generator for Envia that fills each column up to a height from Perlin noise. The biome's
 * base height and variation scale that noise. The column has bedrock at y 0, stone up to four
 * below the surface, three filler blocks and the biome's top block. Population then seeds the
 * shared Random for each chunk and lets the biome decorate.
 */
package dalrolin.common.dim;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.NoiseGeneratorPerlin;

/**
 * Plain terrain for Envia: stone to a noise height (biome base height and variation) under three
 * filler blocks and the top block; the biome decorates.
 */
public class ChunkGeneratorEnvia implements IChunkGenerator
{
	private final World world;
	private final Random rand;
	private final NoiseGeneratorPerlin heightNoise;

	public ChunkGeneratorEnvia(World world, boolean mapFeaturesEnabled)
	{
		this.world = world;
		// Noise and per-chunk seeds derive from the world seed, so the same seed gives the same
		// terrain.
		rand = new Random(world.func_72905_C());
		heightNoise = new NoiseGeneratorPerlin(rand, 4);
	}

	@Override
	public Chunk func_185932_a(int cx, int cz)
	{
		ChunkPrimer primer = new ChunkPrimer();
		for(int x = 0; x < 16; x++)
			for(int z = 0; z < 16; z++)
			{
				Biome b = world.func_180494_b(new BlockPos(cx * 16 + x, 0, cz * 16 + z));
				// Noise is sampled at block coordinates divided by 96. For example, base height
				// 0.1, variation 0.2 and noise 0.5 give 64 + 16 * (0.1 + 0.1) = 67.
				int h = (int) (64 + 16 * (b.func_185355_j() + b.func_185360_m() * heightNoise.func_151601_a((cx * 16 + x) / 96.0, (cz * 16 + z) / 96.0)));
				// Keeps the surface between y 4 and y 250.
				h = Math.max(4, Math.min(250, h));
				primer.func_177855_a(x, 0, z, Blocks.field_150357_h.func_176223_P());
				// Layers run from y 1 to y h: stone up to h - 4, filler at h - 3 to h - 1 and the
				// top block at h.
				for(int y = 1; y <= h; y++)
					primer.func_177855_a(x, y, z, y == h ? b.field_76752_A : y > h - 4 ? b.field_76753_B : Blocks.field_150348_b.func_176223_P());
			}
		return new Chunk(world, primer, cx, cz);
	}

	@Override
	public void func_185931_b(int cx, int cz)
	{
		BlockPos pos = new BlockPos(cx * 16, 0, cz * 16);
		// Mixing the chunk coordinates into the world seed gives each chunk its own repeatable
		// decoration.
		rand.setSeed(world.func_72905_C() ^ (cx * 341873128712L + cz * 132897987541L));
		world.func_180494_b(pos.func_177982_a(16, 0, 16)).func_180624_a(world, rand, pos);
	}
}
