/*
 * Covers the custom biomes and dimensions: biome registration, decoration of tyros and its rock
 * desert on a prepared floor, the tree generators, a crater and mycel chunk generator, and the
 * world providers for Envia and BelowBedrock. ground and count prepare and measure a square area
 * of the shared test world, while dimension loads a separate world by id through DimensionManager.
 * Several checks rely on fixed Random seeds, and the ones whose results show up later poll with
 * waitFor.
 */
package dalrolin.common.dim;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Test;

import dalrolin.client.render.RenderSkyEnvia;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.dim.biome.BiomeTyros;
import dalrolin.common.dim.biome.FPBioms;
import dalrolin.test.ModTest;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class DimTest extends ModTest
{
	static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();

	/**
	 * Initialises the dimension with that id through DimensionManager and returns its world.
	 */
	static World dimension(int id)
	{
		DimensionManager.initDimension(id);
		return DimensionManager.getWorld(id);
	}

	/**
	 * Lays a two-layer floor over x and z from -8 to size - 1: Blocks.field_150346_d at y 62 under
	 * top at y 63.
	 */
	void ground(Block top, int size)
	{
		for(int x = -8; x < size; x++)
			for(int z = -8; z < size; z++)
			{
				world.func_175656_a(new BlockPos(x, 62, z), Blocks.field_150346_d.func_176223_P());
				world.func_175656_a(new BlockPos(x, 63, z), top.func_176223_P());
			}
	}

	/**
	 * Counts every listed block over x and z in 0..size - 1 and y 60..127, with each result index
	 * matching the argument order.
	 */
	int[] count(int size, Block... blocks)
	{
		int[] n = new int[blocks.length];
		for(int x = 0; x < size; x++)
			for(int z = 0; z < size; z++)
				for(int y = 60; y < 128; y++)
					for(int i = 0; i < blocks.length; i++)
						n[i] += world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == blocks[i] ? 1 : 0;
		return n;
	}

	@Test
	public void biomesRegistered()
	{
		assertSame(FPBioms.tyros, ForgeRegistries.BIOMES.getValue(new ResourceLocation("fp:tyros")));
		// Exactly nine biome keys use the fp namespace.
		assertEquals(9, ForgeRegistries.BIOMES.getKeys().stream().filter(k -> k.toString().startsWith("fp:")).count());
		assertTrue(BiomeDictionary.hasType(FPBioms.tyros, Type.JUNGLE));
		assertTrue(BiomeDictionary.hasType(FPBioms.envia, Type.COLD));
	}

	@Test
	public void tyrosDecoratesAndColours()
	{
		ground(Blocks.field_150349_c, 40);
		// Decorates from the origin with seed 5; every kind must appear at least once, with n[3] +
		// n[4] accepting either of two plant blocks.
		FPBioms.tyros.func_180624_a(world, new Random(5), new BlockPos(0, 0, 0));
		int[] n = count(40, FPBlocks.wood, FPBlocks.leaves, FPBlocks.grass, Blocks.field_150329_H, Blocks.field_150398_cm, FPBlocks.topinambur);
		assertTrue(n[0] > 0 && n[1] > 0 && n[2] > 0 && n[3] + n[4] > 0 && n[5] > 0);
		// the green channel stays within 0-255 and does not spill into red
		BiomeTyros tyros = (BiomeTyros) FPBioms.tyros;
		// 0x1AFF1C splits into red 26, green 255 and blue 28, so green is at its maximum at y 40;
		// at y 250 the red byte must still read 26.
		assertEquals(0x1AFF1C, tyros.func_180627_b(new BlockPos(0, 40, 0)));
		assertEquals(0x1AFF1C, tyros.func_180625_c(new BlockPos(0, 40, 0)));
		assertEquals(26, tyros.func_180627_b(new BlockPos(9, 250, 3)) >> 16);
	}

	@Test
	public void rockDesertDeadTreesAndGravel()
	{
		ground(Blocks.field_150348_b, 72);
		// Sixteen decorate calls with seeds 0 to 15 over a 4 x 4 grid of 16-block cells; for
		// example i = 5 uses seed 5 at (16, 0, 16).
		for(int i = 0; i < 16; i++)
			FPBioms.tyros_rockdesert.func_180624_a(world, new Random(i), new BlockPos(i % 4 * 16, 0, i / 4 * 16));
		int[] n = count(72, FPBlocks.wood, Blocks.field_150351_n, FPBlocks.leaves, Blocks.field_150329_H, Blocks.field_150364_r);
		assertTrue(n[0] > 0 && n[1] > 0);
		// Only wood and Blocks.field_150351_n appear; leaves and the other two blocks must be
		// absent.
		assertEquals(0, n[2] + n[3] + n[4]);
	}

	@Test
	public void tyrosTreesGrowOnGoodSoil() throws Exception
	{
		ground(Blocks.field_150349_c, 40);
		// Setting (30, 63, 30) to STONE gives the second tree, grown with the same seed, bad soil,
		// so (30, 64, 30) stays empty.
		world.func_175656_a(new BlockPos(30, 63, 30), STONE);
		new WorldGenTyrosTrees(false).func_180709_b(world, new Random(3), new BlockPos(10, 64, 10));
		new WorldGenTyrosTrees(false).func_180709_b(world, new Random(3), new BlockPos(30, 64, 30));
		assertSame(FPBlocks.wood, world.func_180495_p(new BlockPos(10, 67, 10)).func_177230_c());
		assertTrue(world.func_175623_d(new BlockPos(30, 64, 30)));
		assertTrue(count(40, FPBlocks.leaves)[0] > 20);

		// addGenerationCoords only queues the big tree and plantCachedTrees places it, so waitFor
		// keeps calling it until wood appears at (11, 80, 11).
		WorldGenTyrosTree big = new WorldGenTyrosTree();
		big.addGenerationCoords(world, new BlockPos(10, 64, 10), false);
		waitFor(() ->
		{
			big.plantCachedTrees(world);
			return world.func_180495_p(new BlockPos(11, 80, 11)).func_177230_c() == FPBlocks.wood;
		});
		assertSame(FPBlocks.wood, world.func_180495_p(new BlockPos(11, 80, 11)).func_177230_c());
		assertTrue(count(40, FPBlocks.leaves)[0] > 300);
	}

	@Test
	public void craterAndMycelViaWrapper()
	{
		MapGenWrapper gen = new MapGenWrapper(new MapGenCrater(40, 10), new MapGenMycel());
		IBlockState mycel = FPBlocks.hugemycel.func_176223_P();
		int dug = 0, raised = 0, min = 255, max = 0, sheet = 0;
		for(int cx = 0; cx < 20; cx++)
			for(int cz = 0; cz < 20; cz++)
			{
				ChunkPrimer p = new ChunkPrimer();
				// Fills the chunk with STONE up to y 75; i holds x in bits 12-15, z in bits 8-11
				// and y in bits 0-7, so i = 0x3A4B sets x 3, z 10, y 75.
				for(int i = 0; i < 65536; i++)
					if((i & 255) <= 75)
						p.func_177855_a(i >> 12, i & 255, i >> 8 & 15, STONE);
				gen.func_186125_a(world, cx, cz, p);
				// For each column (x = i >> 4, z = i & 15) finds the top non-air height, counts it
				// as dug below 75 or raised above, and tracks min and max; y 1 must stay STONE and
				// y 20 is tallied for the mycel sheet.
				for(int i = 0; i < 256; i++)
				{
					int y = 255;
					while(y > 0 && p.func_177856_a(i >> 4, y, i & 15) == Blocks.air())
						y--;
					dug += y < 75 ? 1 : 0;
					raised += y > 75 ? 1 : 0;
					min = Math.min(min, y);
					max = Math.max(max, y);
					assertSame(STONE, p.func_177856_a(i >> 4, 1, i & 15));
					sheet += p.func_177856_a(i >> 4, 20, i & 15) == mycel ? 1 : 0;
				}
			}
		// Over 400 chunks: more than 3000 lowered and 2000 raised columns, the lowest below 70 and
		// the highest between 78 and 89, and more than 1000 mycel blocks at y 20.
		assertTrue(dug > 3000 && raised > 2000 && min < 70 && max > 77 && max < 90);
		assertTrue(sheet > 1000);
	}

	@Test
	public void craterRimEndsAtTheGround()
	{
		// outerCrater gives the third argument at distance 0 and 0 at a distance equal to the
		// second, so the rim meets the ground at its edge.
		assertEquals(3, MapGenCrater.outerCrater(0, 10, 3), 1e-9);
		assertEquals(0, MapGenCrater.outerCrater(10, 10, 3), 1e-9);
	}

	@Test
	public void enviaProvider()
	{
		World w = dimension(FPMain.dimEnviaID);
		ProviderEnvia p = (ProviderEnvia) w.field_73011_w;
		assertSame(FPBioms.envia, w.func_180494_b(new BlockPos(-4000, 70, 123)));
		assertTrue(w.func_72912_H() instanceof CustomWorldInfo);
		assertTrue(p.skyRenderer instanceof RenderSkyEnvia);
		int h = w.func_189649_b(5, 5);
		// The height at column (5, 5) is above 80, with STONE as its top block.
		assertTrue(h > 80 && w.func_180495_p(new BlockPos(5, h - 1, 5)) == STONE);
		// func_76560_a at 0.25 gives this fixed four-value array, the sky colour's field_72449_c
		// is 0.1 of full, and getLightmapColors overwrites light with 0.3, 0.5, 1.1, a value above
		// 1.
		assertArrayEquals(new float[] {0.2F, 0.375F, 0.85F, 1F}, p.func_76560_a(0.25F, 0), 1e-6F);
		assertEquals(0xFF / 255.0 * 0.1, p.getSkyColor(player, 0).field_72449_c, 1e-6);
		float[] light = {1, 1, 1};
		p.getLightmapColors(0, 1, 1, 0, light);
		assertArrayEquals(new float[] {0.3F, 0.5F, 1.1F}, light, 1e-6F);
		// At time 18000 star brightness is 1.45.
		w.func_72877_b(18000);
		assertEquals(1.45F, p.getStarBrightness(0), 1e-5F);
		assertTrue(p.func_76571_f() > 1e10F && p.func_76567_e());
		assertEquals("DIM_Envia", p.getSaveFolder());
		// From 30000 startNewDay jumps to 48000 and then to 72000, so each call moves to the next
		// multiple of 24000 above the current time.
		w.func_72877_b(30000);
		p.startNewDay();
		assertEquals(48000, w.func_72820_D());
		p.startNewDay();
		assertEquals(72000, w.func_72820_D());
	}

	@Test
	public void enviaFrostRunsDown() throws Exception
	{
		World w = dimension(FPMain.dimEnviaID);
		// Loads chunk (0, 0) and ticks 480 times before polling.
		w.func_72964_e(0, 0);
		for(int i = 0; i < 480; i++)
			w.tick();
		int[] n = new int[2];
		// Each poll ticks once more and recounts, over the 16 x 16 columns of that chunk, frozen
		// stone in the top block and the block below it; frost must reach more than 10 top blocks
		// and at least 3 below.
		waitFor(() ->
		{
			w.tick();
			n[0] = n[1] = 0;
			for(int x = 0; x < 16; x++)
				for(int z = 0; z < 16; z++)
				{
					int h = w.func_189649_b(x, z);
					n[0] += w.func_180495_p(new BlockPos(x, h - 1, z)) == ProviderEnvia.FROZEN_STONE ? 1 : 0;
					n[1] += w.func_180495_p(new BlockPos(x, h - 2, z)) == ProviderEnvia.FROZEN_STONE ? 1 : 0;
				}
			return n[0] > 10 && n[1] >= 3;
		});
		assertTrue(n[0] + " frozen", n[0] > 10);
		assertTrue(n[1] >= 3);
	}

	@Test
	public void belowBedrock()
	{
		World w = dimension(FPMain.BelowBedrock.func_186068_a());
		WorldProvider p = w.field_73011_w;
		assertTrue(p instanceof ProviderBelowBedrock);
		// The provider returns false from func_191066_m, from canDoRainSnowIce for the origin
		// chunk, and from both func_76567_e and func_76569_d; a far position reads as
		// Biomes.field_76770_e, and (3, 128, 3) is STONE.
		assertFalse(p.func_191066_m());
		assertSame(Biomes.field_76770_e, w.func_180494_b(new BlockPos(-700, 64, 3000)));
		assertFalse(p.canDoRainSnowIce(w.func_175726_f(new BlockPos(0, 0, 0))));
		assertFalse(p.func_76567_e() || p.func_76569_d());
		assertEquals("DIM_belowbedrock", p.getSaveFolder());
		assertSame(STONE, w.func_180495_p(new BlockPos(3, 128, 3)));
	}
}
