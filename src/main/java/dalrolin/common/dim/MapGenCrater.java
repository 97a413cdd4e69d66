/*
 * Carves craters, each a sunken bowl with a raised rim and a central peak, into a chunk's blocks.
 * For each chunk being generated, every chunk in a square of maxRadius/16+2 chunks around it is
 * asked whether it holds a crater, using a random seeded from the world seed and the chunk
 * position, so the same chunk always gives the same crater. The answers are cached in a map that
 * exists only for one generation call. Each column then gets a target surface height from the
 * craters covering it, merged through EnumChange, and is either filled with stone up to that
 * height or cleared above it.
 */
package dalrolin.common.dim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.NoiseGeneratorSimplex;

public class MapGenCrater extends MapGenBase
{

	/**
	 * Crater radius is drawn from minRadius (inclusive) to maxRadius (exclusive), so maxRadius
	 * must be larger than minRadius and at least 3.
	 */
	public final int maxRadius;
	public final int minRadius;
	/**
	 * The chance that a chunk holds a crater centre is set from maxRadius, so larger craters are
	 * rarer; maxRadius 50 gives 0.02 per chunk.
	 */
	public float chancePerChunk;


	/**
	 * The map is keyed by chunk. A null value records a chunk that was rolled and found empty, so
	 * it is not rolled again. The map only exists during func_186125_a, so getCrater must not be
	 * called outside it.
	 */
	private HashMap<Integer,Crater> map;

	public static final IBlockState AIR = Blocks.field_150350_a.func_176223_P();
	public static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();

	/**
	 * The crater centre Y is drawn from minY (inclusive) to maxY (exclusive), which needs maxY >
	 * minY.
	 */
	public int minY = 73;
	public int maxY = 83;

	public MapGenCrater(int maxRadius, int minRadius)
	{
		this.maxRadius = maxRadius;
		this.minRadius = minRadius;

		chancePerChunk = 1F/maxRadius;
		this.field_75040_a = 0; //set Range to 0
	}

	/**
	 * With r 10 and h 4: a = 0.012 and b = -0.08, so f(10) = 12 - 8 = 4. The slope at x = r always
	 * works out to 2 for any r and h.
	 */
	public static double craterBase(double x, double r, double h)
	{
		// cubic a*x^3 + b*x^2 with f(0) = 0, f'(0) = 0 and f(r) = h
		//TODO: maybe add a=0 and b=1 if the crater r > 3/2*h to avoid pikes
		double a = -2 * (h-r)/ (r*r*r);
		double b = 1/r + 3*(h-r)/(r*r);
		return a*x*x*x + b*x*x;
	}

	public static double innerMountain(double x, double r, double h)
	{
		// cosine bump: 2h in the middle, 0 at x = r
		return h*(1+Math.cos(Math.PI/r * x));
	}

	/**
	 * This cubic starts at h with slope -1 at x = 0 and ends at 0 with slope 0 at x = r, so the
	 * rim drops flat onto the terrain. With r 10 and h 2: a = -0.006 and b = 0.14, so f(10) = -6 +
	 * 14 - 10 + 2 = 0.
	 */
	public static double outerCrater(double x, double r, double h)
	{
		//TODO: Maybe not make the outer regions so high for very small craters
		double a = (2*h - r)/(r*r*r);
		double b = (2*r - 3*h)/(r*r);
		double c = -1;
		double d = h;
		return a*x*x*x + b*x*x + c*x + d;
	}

	/**
	 * Returns a height relative to the crater centre for a horizontal distance x. Inside
	 * craterRadius, the bowl runs from borderHeight - craterDepth at the centre up to borderHeight
	 * at the rim. That matches outerCrater's value at 0, so the two pieces join without a step.
	 */
	public static double craterHeight(double x, double r_inner, double borderLength, double craterRadius, double h_inner, double borderHeight, double craterDepth)
	{
		if(x < 0)
			throw new IllegalArgumentException("x >= 0 !");
		double y = 0;
		if(x < craterRadius)
		{
			y = craterBase(x, craterRadius, craterDepth) - craterDepth + borderHeight;
		}
		else if(x-craterRadius < borderLength)
		{
			y = outerCrater(x-craterRadius, borderLength, borderHeight);
		}
		else
		{
			// Beyond the border the relative height is 0, and returning here also skips the inner
			// mountain.
			return 0;
		}
		// The cosine bump adds 2*h_inner at the centre and fades to nothing at r_inner.
		if(x < r_inner)
			y += innerMountain(x, r_inner, h_inner);
		return y;
	}


	@Override
	public void func_186125_a(World worldIn, int x, int z, ChunkPrimer primer)
	{
		// craters are cached only for the duration of one chunk generation
		int r = maxRadius/16 + 2;
		// The capacity matches the 2r by 2r chunks that gatherCraters scans.
		map = new HashMap<Integer, MapGenCrater.Crater>(4*r*r);
		super.func_186125_a(worldIn, x, z, primer);
		map.clear();
		map = null;
	}


	@Override
	protected void func_180701_a(World w, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer primer)
	{
		//TODO: make better blending at the edges
		//TODO: spawn more stony debries when crater is younger

		//search radius in chunks
		int r = maxRadius/16 + 2;
		List<Crater> list = gatherCraters(w, chunkX, chunkZ, r);

		if(list.isEmpty())
			return;

		for(int x=0;x<16;x++)
			for(int z=0;z<16;z++)
			{
				BlockPos pos = new BlockPos(chunkX*16 + x,0,chunkZ*16 + z);
				Double target = null;
				EnumChange change = EnumChange.NOTHING;
				// getHeight must run before c.change is read, because it sets that field for this
				// position.
				for(Crater c : list)
				{
					double h = c.getHeight(pos);
					if(c.change == EnumChange.NOTHING)
						continue;
					// The change flags build up over all craters touching the column. mix then
					// keeps the higher height while only raising is allowed, and the lower height
					// once lowering is allowed. For example, heights 70 and 65 under BOTH give 65.
					change = change.combine(c.change);

					target = change.mix(target, h);
				}
				if(target == null)
					continue;
				// The target is kept at or above 2 so the loops below never reach y 0.
				if(target < 2)
					target = 2D;
				// If the target block is air and raising is allowed, stone is placed from the
				// target downward until solid ground is met. Otherwise, where lowering is allowed,
				// blocks are cleared from the target upward until air or y 255.
				if(primer.func_177856_a(x, target.intValue(), z) == AIR && change.up) //digging up
				{
					for(int y= target.intValue(); y>0 && primer.func_177856_a(x, y, z) == AIR; y--)
					{
						primer.func_177855_a(x, y, z, STONE);
					}
				}
				else if(change.down) //digging down
				{
					for(int y= target.intValue(); y<255 && primer.func_177856_a(x, y, z) != AIR; y++)
					{
						primer.func_177855_a(x, y, z, AIR);
					}
				}
					

			}
	}

	
	private Random getRandomWithSeed(long seed, int x, int z)
    {
        // Operator precedence makes the whole sum XOR with seed. The result depends only on the
        // world seed and the chunk coordinates, so repeated calls rebuild identical craters.
        return new Random(this.field_75039_c.func_72905_C()+ x*x*4987142 + x*5947611 + z*z*4392871L + z*389711 ^ seed);

    }
	
	/**
	 * Draws from r in a fixed order: chance, x, z, y, radius, height, then the jitters. Reordering
	 * these draws changes every crater for an existing seed. Height lies from radius/3 up to about
	 * 2*radius/3; for example, radius 30 gives 10 to 19.
	 */
	public Crater getCrater(World w, int chunkX, int chunkZ)
	{
		Integer key = 10000*chunkX + chunkZ;
		if(map.containsKey(key))
			return map.get(key);
		Random r = getRandomWithSeed(745679321L, chunkX, chunkZ);
		if(r.nextFloat() < chancePerChunk)
		{
			int x = r.nextInt(16);
			int z = r.nextInt(16);
			int y = minY + r.nextInt(maxY-minY);
			BlockPos pos = new BlockPos(chunkX*16 + x,y,chunkZ*16 + z);
			int radius = r.nextInt(maxRadius-minRadius) + minRadius;
			int height = radius/3 + r.nextInt(radius/3);
			Crater c = new Crater(w, pos, radius, height);

			// The jitter ranges are: inner height factor 0 to about 0.067, inner radius divisor 3
			// to 8, and rim start at 50% to 90% of the radius. The border height divisor is 5
			// scaled by 0.9 to 1.1, and the number of lobes is 1 to 4.
			c.innerHeightFactor = jitter(r, 0, 0.8f/12);
			c.innerRadiusFactor = jitter(r, 3, 8);
			c.craterBorderRadius = jitter(r, 0.5f, 0.9f);
			c.borderHeightFactor *= 1+jitter(r, -0.1f, 0.1f);
			c.roundnessFactor = 1 + r.nextInt(4);
			map.put(key, c);
			return c;
		}
		map.put(key, null);
		return null;
	}
	
	/**
	 * Returns a value from min (inclusive) to max (exclusive), uniformly.
	 */
	private float jitter(Random r, float min, float max)
	{
		float d = max - min;
		return min + d * r.nextFloat();
	}

	/**
	 * Covers chunks from chunkX-r to chunkX+r-1 on each axis, which is 2r by 2r chunks. For
	 * example, maxRadius 48 gives r 5, so 100 chunks are scanned.
	 */
	public List<Crater> gatherCraters(World w, int chunkX, int chunkZ, int radiusChunks)
	{
		ArrayList<Crater> list = new ArrayList<Crater>(radiusChunks*radiusChunks);
		for(int k=chunkX-radiusChunks;k<chunkX+radiusChunks;k++)
		{
			for(int j=chunkZ-radiusChunks;j<chunkZ+radiusChunks;j++)
			{
				Crater c = getCrater(w, k, j);
				if(c!=null)
					list.add(c);
			}
		}
		return list;
		
	}
	
	/**
	 * The up flag allows a column to be raised with stone, and the down flag allows it to be
	 * cleared. mix returns null for NOTHING, returns the non-null side if one side is null, takes
	 * the max for ONLY_UP, and takes the min for both other cases.
	 */
	private static enum EnumChange
	{
		NOTHING(false, false),
		ONLY_UP(true, false),
		ONLY_DOWN(false, true),
		BOTH(true, true);
		
		public final boolean up;
		public final boolean down;

		private EnumChange(boolean up, boolean down) 
		{
			this.up = up;
			this.down = down;
		}
		
		public Double mix(Double target, Double h)
		{
			if(this == NOTHING)
				return null;
			if(target == null && h == null)
				return null;
			if(target == null && h != null)
			{
				return h;
			}
			if(target != null && h == null)
			{
				return target;
			}
			if(this == ONLY_UP)
				return Math.max(target, h);
			else
				return Math.min(target, h);
		}
		
		/**
		 * Merges two changes by OR-ing their flags, so ONLY_UP combined with ONLY_DOWN gives BOTH.
		 */
		public EnumChange combine(EnumChange other)
		{
			boolean u = up || other.up;
			boolean d = down || other.down;
			return get(u, d);
		}
		
		public static EnumChange get(boolean up, boolean down)
		{
			if(up & down)
				return BOTH;
			else if(up && !down)
				return ONLY_UP;
			else if(!up && down)
				return ONLY_DOWN;
			else
				return NOTHING;
				
		}

		
	}
	
	/**
	 * Holds one crater's centre, radius, depth and shape factors. The change field is overwritten
	 * by each getHeight call and describes only the most recent position.
	 */
	private class Crater
	{
		private BlockPos middle;
		private int radius;
		private int height;
		
		NoiseGeneratorSimplex simplex;
		
		public double innerHeightFactor = 1.0/12.0;
		public double innerRadiusFactor = 6;
		public double craterBorderRadius = 5.0/6.0;
		public double borderHeightFactor = 5;
		
		public int roundnessFactor = 6;
		
		public EnumChange change;
		
		public Crater(World w, BlockPos middle, int radius)
		{
			this(w, middle, radius, (int) (radius/3D));
		}
		
		public Crater(World w, BlockPos middle, int radius, int height)
		{
			this.middle = middle;
			this.radius = radius;
			this.height = height;
			// The noise seed mixes the world seed with the centre, so each crater gets its own
			// irregular outline.
			simplex = new NoiseGeneratorSimplex(new Random(w.func_72905_C() ^ middle.hashCode()));
			
		}
		
		public double getHeight(BlockPos pos)
		{
			double dis = dis(pos);
			// Reset first, so positions outside the radius report NOTHING.
			change = EnumChange.NOTHING;
			if(dis > radius)
				return 0;
			// Two samples with swapped coordinates perturb the radius (s1) and the depth (s2)
			// separately.
			double s1 = simplex.func_151605_a(pos.func_177958_n(), pos.func_177952_p());
			double s2 = simplex.func_151605_a(pos.func_177952_p(), pos.func_177958_n());
			
			int dx = pos.func_177958_n() - middle.func_177958_n();
			int dz = pos.func_177952_p() - middle.func_177952_p();
			double angle = Math.atan2(dx, dz);

			// sin(roundnessFactor*angle) gives roundnessFactor bulges and dents around the rim.
			// The amplitude is 0.1*radius times a noise value, so radius 30 scales the noise by 3.
			s1 += 0.1 * radius *  Math.sin(roundnessFactor * angle ) * simplex.func_151605_a(0, angle);
			
			double h = craterHeight(dis, radius + s1 , height + s2);
			// Adding the centre Y turns the relative height into an absolute height, clamped at 0.
			h += middle.func_177956_o();
			if(h < 0)
				h = 0;
			return h;
		}
		
		private double dis(BlockPos pos)
		{
			int x = pos.func_177958_n() - middle.func_177958_n();
			int z = pos.func_177952_p() - middle.func_177952_p();
			return Math.sqrt(x*x + z*z);
		}
		
		public double craterHeight(double x, double r, double h)
		{
			// With r 30, h 10, craterBorderRadius 5/6 and borderHeightFactor 5: the bowl ends at
			// 25, the rim spans 5 blocks and the rim rises 2 blocks. Distances under half the
			// depth may only be cut, the rest of the bowl may be cut or filled, the rim may only
			// be filled, and beyond it nothing changes.
			double h_inner = h * innerHeightFactor;
			double r_inner = r / innerRadiusFactor;
			double borderLength = r * (1-craterBorderRadius);
			double craterRadius = r * craterBorderRadius;
			double craterDepth = h;
			double borderHeight = h / borderHeightFactor;
			if(x < craterDepth / 2)
				change = EnumChange.ONLY_DOWN;
			else if(x < craterRadius)
				change = EnumChange.BOTH;
			else if(x-craterRadius < borderLength)
				change = EnumChange.ONLY_UP;
			
			return MapGenCrater.craterHeight(x, r_inner, borderLength, craterRadius , h_inner, borderHeight, craterDepth);
		}
		
	}
}
