package dalrolin.common.dim.biome;

import dalrolin.common.block.FPBlocks;

/**
 * Hot, dry desert biome of the mod's sand.
 */
public class BiomeMenelaus extends FPBiome
{
	public BiomeMenelaus(String name, BiomeProperties prop)
	{
		super(name, prop);
		// Top and filler are both sand, so the surface layers are all sand.
		field_76752_A = FPBlocks.sand.func_176223_P();
		field_76753_B = FPBlocks.sand.func_176223_P();
	}
}
