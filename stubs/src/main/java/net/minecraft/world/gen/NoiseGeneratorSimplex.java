// Stand-in for Minecraft's NoiseGeneratorSimplex (host, not rebuilt): 2D simplex noise (about -1..1) from a shuffled table.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorSimplex
{
	private static final int[][] GRAD = {{1, 1}, {-1, 1}, {1, -1}, {-1, -1}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}};
	private static final double F2 = 0.5 * (Math.sqrt(3) - 1), G2 = (3 - Math.sqrt(3)) / 6;
	private final int[] p = new int[512];

	public NoiseGeneratorSimplex(Random rand)
	{
		for(int i = 0; i < 256; i++)
			p[i] = i;
		for(int i = 0; i < 256; i++)
		{
			int j = rand.nextInt(256 - i) + i, t = p[i];
			p[i] = p[j];
			p[j] = t;
			p[i + 256] = p[i];
		}
	}

	public double func_151605_a(double x, double y)
	{
		double s = (x + y) * F2;
		int i = (int) Math.floor(x + s), j = (int) Math.floor(y + s);
		double t = (i + j) * G2, x0 = x - (i - t), y0 = y - (j - t);
		int i1 = x0 > y0 ? 1 : 0, j1 = 1 - i1, ii = i & 255, jj = j & 255;
		return 70 * (corner(x0, y0, p[ii + p[jj]]) + corner(x0 - i1 + G2, y0 - j1 + G2, p[ii + i1 + p[jj + j1]]) + corner(x0 - 1 + 2 * G2, y0 - 1 + 2 * G2, p[ii + 1 + p[jj + 1]]));
	}

	private static double corner(double x, double y, int h)
	{
		double t = 0.5 - x * x - y * y;
		if(t < 0)
			return 0;
		// Picks one of eight gradients by h & 7, while the game's simplex noise takes h % 12 of
		// its twelve gradients, so the values differ.
		int[] g = GRAD[h & 7];
		t *= t;
		return t * t * (g[0] * x + g[1] * y);
	}
}
