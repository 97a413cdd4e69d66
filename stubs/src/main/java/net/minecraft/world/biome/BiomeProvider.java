// Stand-in for Minecraft's BiomeProvider (host, not rebuilt): the biome of a position; the overworld here is plains.
package net.minecraft.world.biome;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;

public class BiomeProvider
{
	public Biome func_180631_a(BlockPos pos)
	{
		return Biomes.field_76772_c;
	}
}
