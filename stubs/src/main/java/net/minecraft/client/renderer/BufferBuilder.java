// Stand-in for Minecraft's BufferBuilder (host, not rebuilt): keeps the vertices (position, uv, colour) of the current batch.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder
{
	public final List<double[]> vertices = new ArrayList<>();
	boolean drawing;
	private double[] next = fresh();

	private static double[] fresh()
	{
		return new double[] {0, 0, 0, 0, 0, 1, 1, 1, 1};
	}

	/**
	 * Mode and format are ignored here; each vertex keeps all fields.
	 */
	public void func_181668_a(int mode, VertexFormat format)
	{
		if(drawing)
			throw new IllegalStateException("Already building!");
		drawing = true;
		vertices.clear();
		next = fresh();
	}

	public BufferBuilder func_181662_b(double x, double y, double z)
	{
		next[0] = x;
		next[1] = y;
		next[2] = z;
		return this;
	}

	public BufferBuilder func_187315_a(double u, double v)
	{
		next[3] = u;
		next[4] = v;
		return this;
	}

	public BufferBuilder func_181666_a(float r, float g, float b, float a)
	{
		next[5] = r;
		next[6] = g;
		next[7] = b;
		next[8] = a;
		return this;
	}

	public void func_181675_d()
	{
		vertices.add(next);
		next = fresh();
	}

	/** The light map coordinates are not kept. */
	public BufferBuilder func_187314_a(int sky, int block)
	{
		return this;
	}
}
