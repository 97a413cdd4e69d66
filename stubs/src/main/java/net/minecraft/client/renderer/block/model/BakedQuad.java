// Stand-in for Minecraft's BakedQuad (host, not rebuilt): four vertices in the BLOCK layout (x, y, z, colour, u, v, light as ints).
package net.minecraft.client.renderer.block.model;

public class BakedQuad
{
	private final int[] data;

	/**
	 * Only vertex data, unlike Minecraft's.
	 */
	public BakedQuad(int[] data)
	{
		this.data = data;
	}

	public int[] func_178209_a()
	{
		return data;
	}
}
