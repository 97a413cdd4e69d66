// Stand-in for Minecraft's MathHelper (host, not rebuilt): only what this mod uses.
package net.minecraft.util.math;

public class MathHelper
{
	public static int func_76128_c(double d)
	{
		int i = (int) d;
		return d < i ? i - 1 : i;
	}

	public static float func_76131_a(float v, float min, float max)
	{
		return v < min ? min : (v > max ? max : v);
	}

	public static float func_76134_b(float v)
	{
		// Exact here; Minecraft reads a table.
		return (float) Math.cos(v);
	}
}
