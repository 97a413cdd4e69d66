// Stand-in for Minecraft's Biomes (host, not rebuilt): the vanilla biomes this mod uses.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class Biomes
{
	public static final Biome field_76772_c = register("plains", new Biome(new Biome.BiomeProperties("Plains").func_185410_a(0.8F).func_185395_b(0.4F).func_185398_c(0.125F).func_185400_d(0.05F)));
	public static final Biome field_76770_e = register("extreme_hills", new Biome(new Biome.BiomeProperties("Extreme Hills").func_185410_a(0.2F).func_185395_b(0.3F).func_185398_c(1.0F).func_185400_d(0.5F)));

	/**
	 * Registers a new biome here; Minecraft's Biomes only looks up registered ones.
	 */
	private static Biome register(String name, Biome biome)
	{
		biome.setRegistryName(new ResourceLocation("minecraft", name));
		Biome.field_185377_q.register(biome.getRegistryName(), biome);
		return biome;
	}
}
