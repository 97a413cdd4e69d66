/*
 * Describes a dimension with a single biome and no rain, snow or ice. It builds its chunks with
 * ChunkProviderBelowBedrock, saves under its own folder, and returns false for the two provider
 * queries overridden here.
 */
package dalrolin.common.dim;

import dalrolin.common.FPMain;

import net.minecraft.init.Biomes;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;

public class ProviderBelowBedrock extends WorldProvider
{

	@Override
	protected void func_76572_b()
	{
		field_191067_f = false;
		super.field_76576_e = true;
		field_76578_c = new BiomeProviderSingle(Biomes.field_76770_e);
	}
	
	@Override
	public DimensionType func_186058_p() 
	{	
		return FPMain.BelowBedrock;
	}
	
	@Override
	public boolean canDoRainSnowIce(Chunk chunk)
	{
		return false;
	}
	
	@Override
	public boolean func_76569_d() 
	{
		return false;
	}
	
	@Override
	public boolean func_76567_e()
	{		
		return false;
	}
	
	@Override
	public IChunkGenerator func_186060_c() 
	{	
		 return new ChunkProviderBelowBedrock(field_76579_a);
	}

	@Override
    public String getSaveFolder()
    {
        return "DIM_belowbedrock";
    }
	
}
