/*
 * Builds the jungle-like Tyros biomes, with one class behind the tyros, tyros_swamp and
 * tyros_mountain instances in FPBioms. The constructor tells these apart only by comparing the
 * name string, and tree choice also checks identity against FPBioms.tyros. func_150567_a and
 * func_76730_b roll a fresh random generator on every call. func_180624_a reshapes grass and adds
 * topinambur before the inherited pass, then adds vines after it, and two client-only methods turn
 * height and noise into a colour value.
 */
package dalrolin.common.dim.biome;

import dalrolin.common.block.BlockTopinambur;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.terrain.BlockMendelBerry;
import dalrolin.common.dim.WorldGenTyrosTrees;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenDoublePlant;
import net.minecraft.world.gen.feature.WorldGenMegaJungle;
import net.minecraft.world.gen.feature.WorldGenShrub;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenVines;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeTyros extends FPBiome 
{
	
	public BiomeTyros(String name, BiomeProperties prop)
	{
		super(name, prop);
		// Only the exact name "tyros" gets 25; tyros_swamp and tyros_mountain both fall to 3, and
		// likewise only "tyros_swamp" gets 15 below.
		if(name.equals("tyros"))
		{
			this.field_76760_I.field_76832_z=25;
		}
		else
		{
			this.field_76760_I.field_76832_z=3;
		}
		if(name.equals("tyros_swamp"))
		{
			this.field_76760_I.field_76799_E=15;
		}
		else
		{
			this.field_76760_I.field_76799_E=5;
		}
		this.field_76760_I.field_76803_B = 12;
		this.field_76760_I.field_76802_A = 2;
		
		// field_76762_K is appended to without clearing, so anything it already holds stays
		// alongside these three entries.
		field_76762_K.add(new SpawnListEntry(EntityOcelot.class, 2, 1, 1)); //cats
		this.field_76762_K.add(new SpawnListEntry(EntityParrot.class, 20, 1, 2));
		field_76762_K.add(new SpawnListEntry(EntityBat.class, 4, 4, 4));
		// Clearing here drops the vanilla monster defaults; only the entries added after this point
		// remain.
		field_76761_J.clear();
		// EntityCaveSpider is listed twice, so it draws with a combined weight of 200 out of 460
		// across all seven entries, and the second entry allows groups of 3 to 8.
		field_76761_J.add(new SpawnListEntry(EntityCaveSpider.class, 100, 4, 4));
		field_76761_J.add(new SpawnListEntry(EntityCaveSpider.class, 100, 3, 8));
		field_76761_J.add(new SpawnListEntry(EntityZombie.class, 50, 4, 4));
		field_76761_J.add(new SpawnListEntry(EntitySkeleton.class, 50, 4, 4));
		field_76761_J.add(new SpawnListEntry(EntityCreeper.class, 50, 4, 4));
		field_76761_J.add(new SpawnListEntry(EntitySlime.class, 100, 4, 4));
		field_76761_J.add(new SpawnListEntry(EntityEnderman.class, 10, 1, 4));
		
	}

	
	/**
	 * Each call rolls a fresh chain: 1 in 12 gives a tall jungle tree of base height 8 to 14, then
	 * 1 in 6 of the rest gives a jungle-log shrub with oak leaves, about 11 in 72 overall.
	 */
	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
    {

		if(rand.nextInt(12)==0)
		{
			return new WorldGenTrees(false, 8 + rand.nextInt(7), Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE), Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.JUNGLE), true);			
		}
		else if (rand.nextInt(6) == 0)
		{
			return new WorldGenShrub(Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE), Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.OAK));
		}
		else if (rand.nextInt(4) == 0 && this == FPBioms.tyros)
		{
			// Reached only when nextInt(4) rolled 0 and this is the FPBioms.tyros instance; the
			// roll is drawn first, so the other variants still consume it but never get this tree.
			return new WorldGenMegaJungle(false, 10, 20, Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.JUNGLE), Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.JUNGLE));
		}
		else if (rand.nextInt(12) == 0)
		{
			// Hands back the shared Biome.field_76758_O rather than a new object, for 1 in 12 of
			// whatever passes the earlier checks.
			return Biome.field_76758_O;
		}

		// Everything left over goes to the mod's own tree generator, which is the most common
		// outcome.
		return new WorldGenTyrosTrees(false);
    }
	
	
	/**
	 * Fern tufts come 1 in 8, plain grass 7 in 64, and the remaining 49 in 64 give a two-block
	 * plant that is half fern and half grass.
	 */
	@Override
	public WorldGenerator func_76730_b(Random rand)//Tall Grass
	{
		
		  if (rand.nextInt(8) == 0)
		  {
		      return new WorldGenTallGrass(BlockTallGrass.EnumType.FERN);
		  }
		  else if (rand.nextInt(8) == 0)
		  {
		      return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
		  }
		  else
		  {
			  WorldGenDoublePlant dp = new WorldGenDoublePlant();
			  if(rand.nextInt(2)==0)
				  dp.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);
			  else
				  dp.func_180710_a(BlockDoublePlant.EnumPlantType.GRASS);
			return dp;  
		  }
	}
	
	@Override
	public void func_180624_a(World worldIn, Random rand,BlockPos pos)
    {
		// random walks that turn vanilla grass into the mod's grass
        for (int i = 0; i < 8; ++i)
        {
            // Walk starts sit 8 to 23 blocks from pos on each axis, and a walk of 0 steps changes
            // nothing. Each step moves one axis by -1, 0 or +1 before testing, so the start column
            // is only tested after a zero move.
            int x = rand.nextInt(16) + 8 + pos.func_177958_n();
            int z = rand.nextInt(16) + 8 + pos.func_177952_p();
            int steps = rand.nextInt(24);

            for (int step = 0; step < steps; ++step)
            {
                if (rand.nextInt(2) == 0)
                {
                    x += rand.nextInt(3) - 1;
                }
                else
                {
                    z += rand.nextInt(3) - 1;
                }
                // Looks one below the height func_189649_b reports; only a block equal to
                // Blocks.field_150349_c is swapped, and anything else is left alone.
                int y = worldIn.func_189649_b(x, z) - 1;
                BlockPos hold = new BlockPos(x, y, z);

                if (worldIn.func_180495_p(hold).func_177230_c() == Blocks.field_150349_c)
                {
                	worldIn.func_180501_a(hold, FPBlocks.grass.func_176223_P(), 2);
                }
            }
        }
        
        for (int i = 0; i < 3; ++i)
        {
            int x = rand.nextInt(16) + 8;
            int z = rand.nextInt(16) + 8;
            // Three topinambur tries at offsets 8 to 23; the column's y is added to pos, and a y
            // of 0 or less skips the try.
            int y = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o();


                if (y > 0)
                {
                    BlockPos hold = pos.func_177982_a(x, y, z);

                    int age = rand.nextInt(7);
                    
                    IBlockState forplace = FPBlocks.topinambur.func_176223_P().func_177226_a(BlockMendelBerry.field_176488_a, age);

                    // age runs from 0 to 6. The lower half is placed only when func_180671_f
                    // accepts this state at hold; otherwise neither half is placed.
                    if(((BlockTopinambur) FPBlocks.topinambur).func_180671_f(worldIn, hold, forplace))
                    {
                    	worldIn.func_180501_a(hold, forplace.func_177226_a(BlockTopinambur.TOP, false), 2);
                    	// Ages 3 to 6, about 4 tries in 7, also set the block above as the upper
                    	// half with TOP true.
                    	if(age>2)
                    		worldIn.func_180501_a(hold.func_177984_a(), forplace.func_177226_a(BlockTopinambur.TOP, true), 2);
                    }
                }

        }
		
		super.func_180624_a(worldIn, rand, pos);
		
		int i = rand.nextInt(16) + 8;
		int j = rand.nextInt(16) + 8;

		// The doubled column height is raised to at least 1 because Random.nextInt throws on a
		// bound of 0 or less.
		int height = worldIn.func_175645_m(pos.func_177982_a(i, 0, j)).func_177956_o() * 2;
		
		if (height < 1) {
			height = 1;
		}

		int k = rand.nextInt(height);
		WorldGenVines worldgenvines = new WorldGenVines();

		// Fifty vine attempts, each at offsets 8 to 23 on x and z and a fixed 128 above pos.
		for (j = 0; j < 50; ++j) {
			k = rand.nextInt(16) + 8;
			boolean flag = true;
			int l = rand.nextInt(16) + 8;
			worldgenvines.func_180709_b(worldIn, rand, pos.func_177982_a(k, 128, l));
		}
    }
	
	
	
	
	/**
	 * Ignores currentTemperature and always returns the same constant.
	 */
	@Override
	public int func_76731_a(float currentTemperature)
	{
		return 4491485;
	}
	
	
    /**
     * Red and blue stay fixed at 26 and 28 and are packed as r*65536+g*256+b. At y 54 or below, f
     * is 1, giving g = min(255, 255+95) = 255.
     */
    @SideOnly(Side.CLIENT)
    public int func_180627_b(BlockPos pos)
    {
    	float f;
    	if(pos.func_177956_o()>54)
		{
			float noise = (float) (field_150605_ac.func_151601_a(pos.func_177958_n() * 2.0F, pos.func_177952_p() * 2.0F)*160D);
			// Example: y 84 with noise 0 gives f = 0.05, then g = (int)(0.35*255) + 95 = 89 + 95 =
			// 184.
			f = ((noise + pos.func_177956_o() - 54F) * 0.05F / 30F);

		}
		else
		{
			f = 1;
		}
    	
    	int r = 26;
        int g = Math.min(255, (int) (MathHelper.func_76131_a(Math.abs(f + 0.3F), 0F, 1F) * 255F) + 255 - 160);
        int b = 28;
        return r * 256 * 256 + g * 256 + b; 
    }
    
    /**
     * Returns exactly func_180627_b for the same position.
     */
    @SideOnly(Side.CLIENT)
    public int func_180625_c(BlockPos pos)
    {
        double d0 = MathHelper.func_76131_a(this.func_180626_a(pos.func_177981_b(10)), 0.0F, 2.0F);
  
        
        return this.func_180627_b(pos);
    }

}
