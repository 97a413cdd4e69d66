// Stand-in for Minecraft's NoiseGeneratorPerlin (host, not rebuilt): octaves of simplex noise, each at half the frequency and twice the weight.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorPerlin
{
	private final NoiseGeneratorSimplex[] levels;

	public NoiseGeneratorPerlin(Random rand, int octaves)
	{
		levels = new NoiseGeneratorSimplex[octaves];
		for(int i = 0; i < octaves; i++)
			levels[i] = new NoiseGeneratorSimplex(rand);
	}

	public double func_151601_a(double x, double z)
	{
		double v = 0, f = 1;
		for(NoiseGeneratorSimplex n : levels)
		{
			v += n.func_151605_a(x * f, z * f) / f;
			f /= 2;
		}
		return v;
	}
}
