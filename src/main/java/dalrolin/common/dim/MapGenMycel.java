/*
 * Lays floating sheets of a mycel block into chunks. For each column, 3-octave Perlin noise
 * sampled at 1/16 scale picks where a sheet exists, namely where its value lies strictly between
 * 0.2 and 0.8. Simplex noise then sets the sheet's vertical band as fractions of the world height.
 * Both generators are rebuilt from the world seed on every call, so neighbouring chunks line up.
 * Column 8,8 of a covered chunk also starts a tower of wobbling strands whose choices come from
 * the generator's shared random.
 */
package dalrolin.common.dim;

import dalrolin.common.block.FPBlocks;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.NoiseGeneratorSimplex;

public class MapGenMycel extends MapGenBase
{
	public final IBlockState mycel;
	
	public MapGenMycel()
	{
		mycel = FPBlocks.hugemycel.func_176223_P();
		this.field_75040_a = 0; //set Range to 0
	}
	
	

	@Override
	protected void func_180701_a(World w, int chunkX, int chunkZ, int startChunkX, int startChunkZ, ChunkPrimer primer)
	{
		NoiseGeneratorPerlin structure = new NoiseGeneratorPerlin(new Random(w.func_72905_C()), 3);
		NoiseGeneratorSimplex highMap = new NoiseGeneratorSimplex(new Random(w.func_72905_C()-1));
		
		// Fractions are of the world height; with noise 0 and height 256, the band centres near y
		// 20.
		double baseHigh = (20 + highMap.func_151605_a(startChunkX, startChunkZ)) / 256D;
		double heightVariation;
		heightVariation = 0.001953125;
		double minHeight = 0.00390625;
		
		
		boolean flag = this.field_75038_b.nextInt(100) == 0;
		
		for(int x=0;x<16;x++)
			for(int z=0;z<16;z++)
			{
				double dx = chunkX*16 + x;
				double dz = chunkZ*16 + z; //no rounding errors
				dx *= 0.0625;
				dz *= 0.0625;
				
				double val = structure.func_151601_a(dx, dz);
				if(0.2 < val && val < 0.8)
				{
					// The band half-thickness is at least about one block around noise 0. height2
					// shifts the whole band up or down by up to nine times the variation.
					double height = minHeight + highMap.func_151605_a(dx, dz) * heightVariation;
					double height2 = highMap.func_151605_a(dx+400, dz) * heightVariation * 9;
					
					// Columns where the noise makes the thickness zero or negative get no sheet.
					if(height > 0 )
					{
						int minY = (int)(w.func_72800_K() * (baseHigh - height - height2));
						int maxY = (int)(w.func_72800_K() * (baseHigh + height - height2));
						minY = Math.max(2, minY);
						maxY = Math.min(254, maxY);
						for (int y = minY; y < maxY; y++) 
						{
							fillBlock(w, x, y, z, primer);
						}
					}
					if (x == 8 && z == 8)
					{
						// The tower starts at the band's lower edge, clamped to at least 2.
						int y = (int)(w.func_72800_K() * (baseHigh - height - height2));
						y = Math.max(2, y);
						genTower(w, chunkX, y, chunkZ, primer);
					}
				}
		}
	}
	
	/**
	 * Grows 2 to 6 strands one layer at a time, either up or down. Each strand sits at 7 plus 2.5
	 * times its own noise for the current y. Growth stops when any strand is refused, or when y
	 * leaves the range 3 to 253.
	 */
	public void genTower(World w, int chunkX, int y, int chunkZ, ChunkPrimer primer)
	{
		boolean up = this.field_75038_b.nextBoolean();
		int count = 2 + this.field_75038_b.nextInt(5);
		NoiseGeneratorSimplex[] noises = new NoiseGeneratorSimplex[count];
		for(int i=0;i<noises.length;i++)
		{
			noises[i] = new NoiseGeneratorSimplex(new Random(this.field_75038_b.nextLong()));
		}
		
		while(y>2 && y<254)
		{
			for(int i=0;i<count;i++)
			{
				double dx = 7 + 2.5 * noises[i].func_151605_a(y, 0);
				double dz = 7 + 2.5 * noises[i].func_151605_a(0, y);
				if(!fillBlockNotAir(w, (int)dx, y, (int)dz, primer))
					return;
			}
			
			y += up ? 1 : -1;
		}
		
		
		
	}
	
	
	
	
	public void fillBlock(World w, int x,int y, int z, ChunkPrimer primer)
	{
		primer.func_177855_a(x, y, z, mycel);
	}
	
	/**
	 * Above y 60, a strand may not be placed into air, so upward towers end at the first open
	 * space; at y 60 or lower, every placement succeeds.
	 */
	public boolean fillBlockNotAir(World w, int x,int y, int z, ChunkPrimer primer)
	{
		if(y>60)
			if(primer.func_177856_a(x, y, z).func_177230_c() == Blocks.field_150350_a)
				return false;
		primer.func_177855_a(x, y, z, mycel);
		return true;
	}
	
}
