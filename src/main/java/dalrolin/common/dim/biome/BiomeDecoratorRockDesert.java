/*
 * Decorator that runs the normal decoration and then lays disc-shaped gravel patches on bare stone
 * surfaces.
 */
package dalrolin.common.dim.biome;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;

/**
 * Rock desert decorator: its gravel patches lie on the bare stone surface.
 */
public class BiomeDecoratorRockDesert extends BiomeDecorator
{
	@Override
	public void func_180292_a(World w, Random rand, Biome biome, BlockPos pos)
	{
		super.func_180292_a(w, rand, biome, pos);
		for(int i = 0; i < field_76801_G; i++)
		{
			// Patch centres lie 8 to 23 blocks from the given corner.
			BlockPos mid = pos.func_177982_a(rand.nextInt(16) + 8, 0, rand.nextInt(16) + 8);
			// Radius 2 to 4; for example, r = 2 covers the 13 columns with x² + z² ≤ 4.
			int r = 2 + rand.nextInt(3);
			for(int x = -r; x <= r; x++)
				for(int z = -r; z <= r; z++)
				{
					BlockPos top = w.func_175645_m(mid.func_177982_a(x, 0, z)).func_177977_b();
					// Only surface stone is replaced, so other surface blocks keep their cover.
					if(x * x + z * z <= r * r && w.func_180495_p(top).func_177230_c() == Blocks.field_150348_b)
						w.func_180501_a(top, Blocks.field_150351_n.func_176223_P(), 2);
				}
		}
	}
}
