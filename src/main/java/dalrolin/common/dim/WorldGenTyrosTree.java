/*
 * Grows large trees in two phases. addGenerationCoords checks a spot with canStand and queues it,
 * and a daemon worker running run drains that queue through progressTrees. There generate builds
 * each tree into a private SimpleWorld buffer rather than the live World, and plantCachedTrees
 * must later be called to copy the finished buffers into the World. The drawing methods write
 * through IWorld, so the same code fills either a buffer or, for the roots canStand places, the
 * World itself through WorldWorld. coords and cached are the synchronized lists passed between the
 * threads.
 */
package dalrolin.common.dim;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.terrain.BlockFpLeaves;
import dalrolin.common.block.terrain.BlockFpWood;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class WorldGenTyrosTree implements Runnable
{
	private Random rand = new Random();
	/**
	 * Set at the start of each generate call and read by genLeaves, so all boughs of one tree get
	 * the same leaf size.
	 */
	private int leafRadius;
	
	private Thread thread;
	
	public WorldGenTyrosTree()
	{
		thread = null;
	}
	
	private SimpleWorld generate(BlockPos pos)
	{
		System.out.println(pos);
		// Trunk height is 20 to 29 blocks, n (bough count and bough length) is 20 to 29, and d
		// rotates the whole spiral by a random angle.
		int height = 20 + (rand.nextInt(10));
		 double d = rand.nextDouble() * Math.PI;
		int n = 20 + rand.nextInt(10);
		
		leafRadius = 2 + (rand.nextInt(2));
			
		// The buffer must hold boughs reaching n blocks plus leaves on either side, plus the trunk
		// below; e.g. n=20, leafRadius=2, height=20 gives 46 x 65 x 46.
		SimpleWorld world = new SimpleWorld((n+leafRadius)*2 + 2,(n+leafRadius)*2 + height + 1, (n+leafRadius)*2 + 2);
		// Shifting the origin by n+leafRadius+1 puts pos at the horizontal centre of the buffer;
		// with the numbers above pos maps to local (23, 0, 23).
		world.setStart(pos.func_177973_b(new BlockPos(n+leafRadius+1, 0, n+leafRadius+1)));
		
		genTreeStemm(world, pos, height);
	
		// Boughs all start from the top of the trunk.
		pos = pos.func_177982_a(0, height, 0);
		// spread the boughs over a hemisphere using the golden angle
		for(int i=0;i<n;i++)
		{
			
			double y = (i+1.0)/n;
			double r = Math.sqrt(1-y*y);
			
			double phi =   i*Math.PI*(3 - Math.sqrt(5));
			
			double x = Math.cos(phi + d) * r;
			double z = Math.sin(phi + d) * r;
			
			int radius = n;
			// r is the horizontal radius at height y, so (x, y, z) lies on a unit sphere; scaling
			// by n puts each bough's end n blocks from the trunk top.
			Vec3d vec = new Vec3d(x*radius, y*radius, z*radius);
			genBough(world, pos, pos.func_177971_a(new BlockPos(vec)), true);
		}
				
		return world;
	}
	
	
	private boolean canStand(World w, BlockPos pos)
	{
		// On ground the spot needs solid ground directly below and also one block down at all four
		// diagonal corners two blocks away.
		if(isGround(w, pos.func_177977_b()))
		{
			if(isGround(w, pos.func_177982_a(-2, -1, -2)))
			if(isGround(w, pos.func_177982_a(2, -1, 2)))
			if(isGround(w, pos.func_177982_a(2, -1, -2)))
			if(isGround(w, pos.func_177982_a(-2, -1, 2)))
			{
				return true;
			}
		}
		else if (w.func_180495_p(pos.func_177977_b()).func_185904_a().equals(Material.field_151586_h) && rand.nextInt(5)==0)
		{
			// Descends through the same material to find the first block of another material
			// beneath it.
			BlockPos deep = pos.func_177977_b();
			while(w.func_180495_p(deep).func_185904_a().equals(Material.field_151586_h))
			{
				deep = deep.func_177977_b();
			}
			// E.g. pos.y=64 with that material at 63, 62 and 61 stops at deep.y=60, giving depth 4
			// and 4+4/2=6 roots.
			int depth = pos.func_177956_o() - deep.func_177956_o();
			
			int arms = 4 + depth/2;
			WorldWorld ww = new WorldWorld(w);
			for(int i=0;i<arms;i++)
			{
				BlockPos start = pos.func_177982_a(rand.nextInt(6)-3, 0, rand.nextInt(6)-3);
				// Root ends spread up to depth+4 blocks in x and z around the bottom, since each
				// offset is the difference of two draws in 0..depth+4.
				BlockPos end = deep.func_177982_a(rand.nextInt(depth+5)-rand.nextInt(depth+5), 0, rand.nextInt(depth+5)-rand.nextInt(depth+5));
				
				// Roots go straight into the live World on the calling thread, during the check
				// itself, before the tree is queued.
				genBough(ww, start, end, false);
			}
			
			
			return true;//I'm floating on a shallow water stuff
		}
		
		return false;
	}
	
	private boolean isGround(World w, BlockPos pos)
	{
		// Ground means either of two materials; anything else, including the material handled by
		// canStand, fails.
		return w.func_180495_p(pos).func_185904_a().equals(Material.field_151578_c) || w.func_180495_p(pos).func_185904_a().equals(Material.field_151577_b);
	}
	
	private void genTreeStemm(IWorld w, BlockPos pos, int h)
	{
		IBlockState state = FPBlocks.wood.func_176223_P();
		state = state.func_177226_a(FPBlocks.META(BlockFpWood.maxmeta), 0);
		for(int i=0;i<h;i++)
		{
			// The trunk tapers from radius 3.0 at the base toward 1.5 at the top; at i=h/2 the
			// radius is 2.25.
			double r = (1- (double)i/h)*1.5 + 1.5;
			for(int x=(int) -r; x<r;x++)
			{
				for(int z=(int) -r; z<r;z++)
				{
					if(x*x+z*z < r*r)
					{
						BlockPos xyz = pos.func_177982_a(x, i, z);
						w.setBlockState(xyz, state);
					}
				}
			}
		}
	}
	
	private void genBough(IWorld w, BlockPos start, BlockPos end, boolean leaves)
	{
		int sx = end.func_177958_n()-start.func_177958_n();
		int sy = end.func_177956_o()-start.func_177956_o();
		int sz = end.func_177952_p()-start.func_177952_p();
		int distance = (int) Math.sqrt(sx*sx+sz*sz) + 1;
		
		
		// a makes y(i) = a*(i-distance)^2 + sy equal 0 at i=0 and sy at i=distance, so the bough
		// leaves start at its height and levels off as it arrives at end.
		float a = (float)-sy/(distance*distance);
		float x_quod = (float)sx/distance;
		float z_quod = (float)sz/distance;
		
		BlockPos last=start;
		for(int i=0;i<=distance;i++)
		{
			// E.g. sx=6, sz=8, sy=10 gives distance 11 and a=-10/121; y is 0 at i=0, about 6 at
			// i=4 and 10 at i=11, where x and z round to exactly sx and sz.
			int y = Math.round(a*(i-distance)*(i-distance) + sy);
			int x = Math.round(x_quod*i);
			int z = Math.round(z_quod*i);
			
			BlockPos xyz = start.func_177982_a(x, y, z);
			// Consecutive points can be several blocks apart, so connectBough fills the gap with a
			// continuous run of logs.
			connectBough(w, last, xyz);	
			if(leaves)
			{
				genLeaves(w, xyz);
			}
			last=xyz;
		}
	}
	
	
	// walks block by block towards end, sometimes stepping in a random direction
	private void connectBough(IWorld w, BlockPos start, BlockPos end)
	{
		int offset = 0;
		while(!start.equals(end))
		{
			// A step in the current facing is taken when it strictly shortens the squared distance
			// to end, or at random once in 20 tries, which makes the bough wander.
			if(rand.nextInt(20)==0 || start.func_177951_i(end) > (start.func_177972_a(EnumFacing.field_82609_l[offset]).func_177951_i(end)))
			{
				start = start.func_177972_a(EnumFacing.field_82609_l[offset]);
				IBlockState state = w.getBlockState(start);
				
				// Only air, these leaves or that material are replaced, so boughs never cut
				// through trunk logs or terrain.
				if(w.isAirBlock(start) || state.func_177230_c().equals(FPBlocks.leaves) || state.func_185904_a().equals(Material.field_151586_h))
				{
					state = FPBlocks.wood.func_176223_P();
					// The log axis follows the direction of the step just taken.
					state = state.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.func_176870_a(EnumFacing.field_82609_l[offset].func_176740_k()));
					state = state.func_177226_a(FPBlocks.META(BlockFpWood.maxmeta), 0);
					w.setBlockState(start, state);
				}
			}
			else
			{
				offset++;
				// Cycles through every facing in turn until one moves closer.
				offset %= EnumFacing.field_82609_l.length;
			}
		}
	}
	
	private void genLeaves(IWorld w, BlockPos pos)
	{
		int r = leafRadius;
		// The ranges are half-open and y starts at 0, so with r=2 the cap spans x and z from -2 to
		// 1 and y from 0 to 1, above the point only.
		for(int x=-r; x<r;x++)
		{
			for(int y=0; y<r;y++)
			{
				for(int z=-r; z<r;z++)
				{
					if(x*x+y*y+z*z <= r*r)
					{
						BlockPos xyz = pos.func_177982_a(x, y, z);
						// Leaves only fill empty cells, so they never overwrite logs already
						// drawn.
						if (w.isAirBlock(xyz))
						{
							w.setBlockState(xyz, FPBlocks.leaves.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false).func_177226_a(BlockLeaves.field_176237_a, true).func_177226_a(BlockFpLeaves.subtype, 0));
						}
					}
				}
			}
		}
	}
	
	private List<BlockPos> coords = Collections.synchronizedList(new ArrayList<BlockPos>());
	
	/**
	 * Saplings are only queued; other calls also start the worker thread if none is running.
	 * coords is a synchronized list shared with that thread.
	 */
	public void addGenerationCoords(World w, BlockPos pos, boolean sapling)
	{
		// Saplings skip the canStand check and are queued unconditionally.
		if(canStand(w, pos) || sapling)
		{
			
			coords.add(pos);
			
			// Queued saplings are only processed once a worker is running, which a later
			// non-sapling call starts if none is alive.
			if(!sapling && (thread==null || !thread.isAlive()))
			{
				thread = new Thread(this, "FP-TyrosTreeGen");
				thread.setDaemon(true);
				thread.start();
			}
		}
	}
	
	private List<SimpleWorld> cached = Collections.synchronizedList(new ArrayList<SimpleWorld>());
	
	public void progressTrees()
	{
		
		// Trees are built one at a time in queue order; each finished buffer waits in cached until
		// plantCachedTrees runs.
		while(!coords.isEmpty())
		{
			BlockPos pos = coords.remove(0);
			cached.add(generate(pos));
		}
	}
	/**
	 * Must run on the world's thread; it empties the synchronized list that the worker fills.
	 */
	public void plantCachedTrees(World w)
	{
		while(!cached.isEmpty())
		{
			SimpleWorld simple = cached.remove(0);
			simple.generate(w);
		}
	}
	
	
	/**
	 * Lets the drawing code write either to a SimpleWorld buffer or to the World.
	 */
	private static interface IWorld
	{
		public IBlockState getBlockState(BlockPos xyz);
		
		public void setBlockState(BlockPos xyz, IBlockState state);
		
		public boolean isAirBlock(BlockPos xyz);
		
	}
	
	private class WorldWorld implements IWorld
	{
		World w;
		public WorldWorld(World world) {
			w = world;
		}
		
		@Override
		public IBlockState getBlockState(BlockPos xyz) 
		{
			return w.func_180495_p(xyz);
		}

		@Override
		public void setBlockState(BlockPos xyz, IBlockState state) 
		{
			// Block changes are written with flag 2.
			w.func_180501_a(xyz, state, 2);
		}

		@Override
		public boolean isAirBlock(BlockPos xyz) 
		{
			return w.func_175623_d(xyz);
		}
		
	}
	
	private class SimpleWorld implements IWorld
	{
		private int w,h,d;
		private IBlockState[][][] blocks;
		
		/**
		 * World position of buffer cell (0, 0, 0); setStart must be called before any block is
		 * written through the BlockPos methods.
		 */
		private BlockPos start=new BlockPos(0, 0, 0);
		
		public SimpleWorld(int width, int height, int depth)
		{
			this.w=width;
			this.h=height;
			this.d=depth;
			blocks = new IBlockState[w][h][d];
		}
	
		public void setBlockState(int x, int y, int z, IBlockState state)
		{
			if(inRange(x, y, z))
			{
				blocks[x][y][z] = state;
			}
			else
			{
				// Writes outside the buffer are printed to the error stream and dropped.
				System.err.println(String.format("[%s %s %s]:%s; max:<%s,%s,%s>", x, y, z, state, w,h,d));
			}
		}
		
		public IBlockState getBlockState(int x, int y, int z)
		{
			if(inRange(x, y, z))
			{
				return 	blocks[x][y][z];
			}
			
			// Outside the buffer reads return null, so isAirBlock treats it as empty.
			return null;
		}
		
		private boolean inRange(int x, int y, int z)
		{
			return x>=0 && y>=0 && z>=0 && x<this.w && y<this.h && z<this.d;
		}

		public void setStart(BlockPos start) 
		{
			this.start = start;
		}
		
		@Override
		public void setBlockState(BlockPos xyz, IBlockState state) 
		{
			xyz = xyz.func_177973_b(start);
			setBlockState(xyz.func_177958_n(), xyz.func_177956_o(), xyz.func_177952_p(), state);
		}

		@Override
		public IBlockState getBlockState(BlockPos xyz) 
		{
			xyz = xyz.func_177973_b(start);
			return getBlockState(xyz.func_177958_n(), xyz.func_177956_o(), xyz.func_177952_p());
		}

		@Override
		public boolean isAirBlock(BlockPos xyz) 
		{
			return getBlockState(xyz)==null;
		}

		private void generate(World w)
		{
			for(int x=0;x<this.w;x++)
			{
				for(int y=0;y<this.h;y++)
				{
					for(int z=0; z<this.d;z++)
					{
						if(blocks[x][y][z]!=null)
						{						
							// Only non-null cells are written, so empty cells leave the existing
							// World blocks untouched.
							w.func_180501_a(start.func_177982_a(x, y, z), blocks[x][y][z], 2);
						}
					}
				}
			}
		}
	}


	@Override
	public void run() 
	{
		int empty = 0;
		try
		{
			// The worker exits after 1200 consecutive empty polls 50 ms apart, about one minute
			// idle; any queued position resets the count.
			while(empty < 1200)
			{
				if(coords.isEmpty())
				{
					empty++;
				}
				else
				{
					empty = 0;
					progressTrees();
				}
				Thread.sleep(50);
			}
		} 
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}
	
}
