// Stand-in for Minecraft's BiomeDecorator (host, not rebuilt): per-chunk counts; only trees and grass are placed here.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeDecorator
{
	public int field_76833_y, field_76802_A = 2, field_76803_B = 1, field_76804_C, field_76798_D, field_76799_E, field_76800_F, field_76807_J, field_76832_z;
	public int field_76801_G = 1, field_76805_H = 3;
	public float field_189870_A = 0.1F;

	public void func_180292_a(World world, Random rand, Biome biome, BlockPos pos)
	{
		// No guard against a nested call here, unlike Minecraft, which throws when already
		// decorating; most count fields are never read.
		int trees = field_76832_z + (rand.nextFloat() < field_189870_A ? 1 : 0);
		for(int i = 0; i < trees; i++)
		{
			BlockPos at = world.func_175645_m(pos.func_177982_a(rand.nextInt(16) + 8, 0, rand.nextInt(16) + 8));
			WorldGenAbstractTree tree = biome.func_150567_a(rand);
			if(tree.func_180709_b(world, rand, at))
				tree.func_180711_a(world, rand, at);
		}
		for(int i = 0; i < field_76803_B; i++)
		{
			int x = rand.nextInt(16) + 8, z = rand.nextInt(16) + 8;
			int h = world.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() * 2;
			if(h > 0)
				biome.func_76730_b(rand).func_180709_b(world, rand, pos.func_177982_a(x, rand.nextInt(h), z));
		}
	}
}
