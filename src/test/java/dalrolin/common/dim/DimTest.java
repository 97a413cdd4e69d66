package dalrolin.common.dim;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.FPMain;
import dalrolin.test.ModTest;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.common.DimensionManager;

public class DimTest extends ModTest
{
	static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();

	static World dimension(int id)
	{
		DimensionManager.initDimension(id);
		return DimensionManager.getWorld(id);
	}

	static ChunkPrimer stoneTo(int top)
	{
		ChunkPrimer p = new ChunkPrimer();
		for(int i = 0; i < 65536; i++)
			if((i & 255) <= top)
				p.func_177855_a(i >> 12, i & 255, i >> 8 & 15, STONE);
		return p;
	}

	static int top(ChunkPrimer p, int x, int z)
	{
		int y = 255;
		while(y > 0 && p.func_177856_a(x, y, z) == Blocks.air())
			y--;
		return y;
	}

	@Test
	public void craterDigsPitsAndRaisesRims()
	{
		MapGenCrater gen = new MapGenCrater(40, 10);
		int dug = 0, raised = 0, min = 255, max = 0;
		for(int cx = 0; cx < 20; cx++)
			for(int cz = 0; cz < 20; cz++)
			{
				ChunkPrimer p = stoneTo(75);
				gen.func_186125_a(world, cx, cz, p);
				for(int x = 0; x < 16; x++)
					for(int z = 0; z < 16; z++)
					{
						int t = top(p, x, z);
						dug += t < 75 ? 1 : 0;
						raised += t > 75 ? 1 : 0;
						min = Math.min(min, t); max = Math.max(max, t);
						assertSame(STONE, p.func_177856_a(x, 1, z));
					}
			}
		assertTrue(dug + " dug", dug > 3000);
		assertTrue(raised + " raised", raised > 2000);
		assertTrue(min < 70 && max > 77 && max < 90);
	}

	@Test
	public void belowBedrock()
	{
		World w = dimension(FPMain.BelowBedrock.func_186068_a());
		WorldProvider p = w.field_73011_w;
		assertTrue(p instanceof ProviderBelowBedrock);
		assertSame(FPMain.BelowBedrock, p.func_186058_p());
		assertFalse(p.func_191066_m());
		assertSame(Biomes.field_76770_e, w.func_180494_b(new BlockPos(-700, 64, 3000)));
		assertFalse(p.canDoRainSnowIce(w.func_175726_f(new BlockPos(0, 0, 0))));
		assertFalse(p.func_76567_e());
		assertFalse(p.func_76569_d());
		assertEquals("DIM_belowbedrock", p.getSaveFolder());
		assertSame(STONE, w.func_180495_p(new BlockPos(3, 128, 3)));
		assertSame(Blocks.field_150357_h, w.func_180495_p(new BlockPos(3, 0, 3)).func_177230_c());
	}
}
