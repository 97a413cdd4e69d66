package dalrolin.common.dim.biome;

import net.minecraft.init.Blocks;

/**
 * The cold planet's only biome: bare stone, on which the Envia frost spreads.
 */
public class BiomeEnvia extends FPBiome
{
	public BiomeEnvia(String name, BiomeProperties prop)
	{
		super(name, prop);
		// Top and filler are both stone, so generated columns are stone to the surface.
		field_76752_A = Blocks.field_150348_b.func_176223_P();
		field_76753_B = Blocks.field_150348_b.func_176223_P();
	}
}
