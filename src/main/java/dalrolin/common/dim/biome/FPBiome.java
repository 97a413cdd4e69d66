/*
 * Base biome type that stores the given name and uses it, under the fp namespace, as its registry
 * name.
 */
package dalrolin.common.dim.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class FPBiome extends Biome
{

	public final String name;
	
	public FPBiome(String name, BiomeProperties properties) 
	{
		super(properties);
		this.name = name;
		setRegistryName(new ResourceLocation("fp", name));
	}
	
	public String getName()
	{
		return name;
	}

}
