/*
 * Runs two generators in turn on the same chunk, so the second one sees and can overwrite the
 * first one's blocks.
 */
package dalrolin.common.dim;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;

public class MapGenWrapper extends MapGenBase
{
	public final MapGenBase gen1;
	public final MapGenBase gen2;
	
	public MapGenWrapper(MapGenBase b1, MapGenBase b2) 
	{
		gen1 = b1;
		gen2 = b2;
	}
	
	@Override
	public void func_186125_a(World worldIn, int x, int z, ChunkPrimer primer)
	{
		gen1.func_186125_a(worldIn, x, z, primer);
		gen2.func_186125_a(worldIn, x, z, primer);
	}
	
}
