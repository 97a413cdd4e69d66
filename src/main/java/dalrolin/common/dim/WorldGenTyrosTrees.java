/*
 * Grows small trees directly in the World during a single generator call. func_180709_b first
 * requires that the block below can sustain the vanilla sapling block. It then builds a
 * one-block-wide trunk and sends 2 to 7 boughs from its top along a golden-angle spiral. genBough
 * traces a parabolic path, calling connectBough to join its points with logs and genLeaves to cap
 * each point with leaves. The Random and the leaf radius are passed in as parameters rather than
 * kept as shared state.
 */
package dalrolin.common.dim;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.terrain.BlockFpLeaves;
import dalrolin.common.block.terrain.BlockFpWood;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class WorldGenTyrosTrees extends WorldGenAbstractTree
{
    int leafRadius;
    
    public WorldGenTyrosTrees(boolean notify)
    {
        super(notify);
    }
    
    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos)
    {
    	BlockPos down = pos.func_177977_b();
        IBlockState state = world.func_180495_p(down);
        boolean isSoil = state.func_177230_c().canSustainPlant(state, world, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);
        if (!isSoil)
        	return false;
        
    	// Trunk height is 3 to 6, and n is both the bough count and each bough's reach, so fewer
    	// boughs are also shorter.
    	int height = 3 + (rand.nextInt(4));
        double d = rand.nextDouble() * Math.PI;
       int n = 2 + rand.nextInt(6);
        // nextInt(1) is always 0, so leafRadius is always 2.
        int leafRadius = 2 + (rand.nextInt(1));
        genTreeStemm(world, pos, height);
        
        pos = pos.func_177982_a(0, height, 0);
        // spread the boughs around the top using the golden angle
        for(int i=0;i<n;i++)
        {
               
            // y runs from 1/n up to 1, so every bough points upward.
            double y = (i+1.0)/n;
            double r = Math.sqrt(1-y*y);
               
            double phi =   i*Math.PI*(3 - Math.sqrt(5));
               
            double x = Math.cos(phi + d) * r;
            double z = Math.sin(phi + d) * r;
               
            int radius = n;
            Vec3d vec = new Vec3d(x*radius, y*radius, z*radius);
            genBough(world, pos, pos.func_177971_a(new BlockPos(vec)), leafRadius, rand);
        }
        
        
        return false;
    }
    
	private void genTreeStemm(World w, BlockPos pos, int h)
    {
        IBlockState state = FPBlocks.wood.func_176223_P();
        state = state.func_177226_a(FPBlocks.META(BlockFpWood.maxmeta), 0);
        // The loop includes i=h, so the trunk is h+1 blocks tall; with r=1 only offset (0, 0)
        // passes the test, giving a single column.
        for(int i=0;i<=h;i++)
        {
            double r = 1;
            for(int x=(int) -r; x<r;x++)
            {
                for(int z=(int) -r; z<r;z++)
                {
                    if(x*x+z*z < r*r)
                    {
                        BlockPos xyz = pos.func_177982_a(x, i, z);
                        w.func_175656_a(xyz, state);
                    }
                }
            }
        }
    }
	
    private void genBough(World w, BlockPos start, BlockPos end, int leafRadius, Random rand)
    {
        int sx = end.func_177958_n()-start.func_177958_n();
        int sy = end.func_177956_o()-start.func_177956_o();
        int sz = end.func_177952_p()-start.func_177952_p();
        int distance = (int) Math.sqrt(sx*sx+sz*sz) + 1;
        
        
        // a makes the bough leave the trunk top at its height and reach end's height at
        // i=distance; e.g. sx=3, sz=4, sy=5 gives distance 6, a=-5/36, y=0 at i=0 and 5 at i=6.
        float a = (float)-sy/(distance*distance);
        float x_quod = (float)sx/distance;
        float z_quod = (float)sz/distance;
        
        BlockPos last=start;
        for(int i=0;i<=distance;i++)
        {
            int y = Math.round(a*(i-distance)*(i-distance) + sy);
            int x = Math.round(x_quod*i);
            int z = Math.round(z_quod*i);
            
            BlockPos xyz = start.func_177982_a(x, y, z);
            connectBough(w, last, xyz, leafRadius, rand);    
            genLeaves(w, xyz, leafRadius);
            last=xyz;
        }
    }
    
    
    // walks block by block towards end, sometimes stepping in a random direction
    private void connectBough(World w, BlockPos start, BlockPos end, int leafRadius, Random rand)
    {
        int offset = 0;
        while(!start.equals(end))
        {
            // A step is taken when it strictly shortens the squared distance to end or, once in 20
            // tries, at random; otherwise the next facing is tried.
            if(rand.nextInt(20)==0 || start.func_177951_i(end) > (start.func_177972_a(EnumFacing.field_82609_l[offset]).func_177951_i(end)))
            {
                start = start.func_177972_a(EnumFacing.field_82609_l[offset]);
                IBlockState state = w.func_180495_p(start);
                
                // Only air, these leaves or that material are replaced, so existing logs and
                // terrain stay intact.
                if(w.func_175623_d(start) || state.func_177230_c().equals(FPBlocks.leaves) || state.func_185904_a().equals(Material.field_151586_h))
                {
                    state = FPBlocks.wood.func_176223_P();
                    state = state.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.func_176870_a(EnumFacing.field_82609_l[offset].func_176740_k()));
                    state = state.func_177226_a(FPBlocks.META(BlockFpWood.maxmeta), 0);
                    w.func_175656_a(start, state);
                }
            }
            else
            {
                offset++;
                offset %= EnumFacing.field_82609_l.length;
            }
        }
    }
    
    private void genLeaves(World w, BlockPos pos, int leafRadius)
    {
        // The extra 0.5 widens the cap; with radius 2 the loops cover x and z from -2 to 2 and y
        // from 0 to 2, keeping cells with x*x+y*y+z*z of at most 6.25.
        float r = (float) (leafRadius + 0.5);
        for(int x=(int) -r; x<r;x++)
        {
            for(int y=0; y<r;y++)
            {
                for(int z=(int) -r; z<r;z++)
                {
                    if(x*x+y*y+z*z <= r*r)
                    {
                        BlockPos xyz = pos.func_177982_a(x, y, z);
                        // Leaves only fill air, so they never replace logs or terrain.
                        if (w.func_175623_d(xyz))
                        {
                            w.func_175656_a(xyz, FPBlocks.leaves.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false).func_177226_a(BlockLeaves.field_176237_a, true).func_177226_a(BlockFpLeaves.subtype, 0));
                        }
                    }
                }
            }
        }
    }
}
