/*
 * Builds the bare rock-desert biomes. The constructor empties every spawn list, sets field_76752_A
 * and field_76753_B to the same block state and zeroes most field_76760_I counts. func_180624_a
 * replaces the inherited decoration with one direct func_180292_a call plus a rare dead tree.
 */
package dalrolin.common.dim.biome;

import dalrolin.common.dim.WorldGenTyrosDeadTree;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeTyrosRockDesert extends FPBiome 
{
	
	public BiomeTyrosRockDesert(String name,BiomeProperties prop) 
	{
		super(name, prop);
		
		this.field_76762_K.clear();//Creature Farm
		this.field_82914_M.clear();//WaterCreature Farm
		this.field_76761_J.clear();//Monster Farm
		this.field_76755_L.clear();//Ambient Creature Farm

		this.field_76752_A = Blocks.field_150348_b.func_176223_P();
		this.field_76753_B = Blocks.field_150348_b.func_176223_P();
		
		this.field_76760_I.field_76832_z = 0;
		this.field_76760_I.field_76804_C = 0;
		this.field_76760_I.field_76799_E = 0;
		this.field_76760_I.field_76800_F = 0;
		this.field_76760_I.field_76807_J = 0;
		this.field_76760_I.field_76804_C = 0;
		this.field_76760_I.field_76833_y = 0;
		this.field_76760_I.field_76805_H = 0;
		this.field_76760_I.field_76798_D = 0;
		// field_76801_G is the only count this constructor sets above zero.
		this.field_76760_I.field_76801_G = 2;
		this.field_76760_I.field_76799_E = 0;
		this.field_76760_I.field_76803_B = 0;//grass
		this.field_76760_I.field_76802_A = 0;
		
	}
	
	public BiomeDecorator func_76729_a()
    {
        // Wraps a new BiomeDecoratorRockDesert through getModdedBiomeDecorator.
        return this.getModdedBiomeDecorator(new BiomeDecoratorRockDesert());
    }
	
	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) 
	{
		return new WorldGenTyrosDeadTree(false);
	}
	 
	@Override
	public void func_180624_a(World worldIn, Random rand, BlockPos pos)
	{
		// super is not called, so only this call and the tree below run for the pass.
		field_76760_I.func_180292_a(worldIn, rand, this, pos);
		
		if(rand.nextInt(12)==0)
		{
			// In 1 of 12 passes, one dead tree is tried at pos itself, with no random offset.
			WorldGenTyrosDeadTree tree = new WorldGenTyrosDeadTree(false);
			tree.func_180709_b(worldIn, rand, pos);
		}
	}
	

}
