// Stand-in for Minecraft's TextureAtlasSprite (host, not rebuilt): a sprite covering its whole image (uv 0..1).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
	/**
	 * Minecraft's returns the sprite's own atlas coordinates.
	 */
	public float func_94209_e()
	{
		return 0F;
	}

	public float func_94206_g()
	{
		return 0F;
	}

	public float func_94212_f()
	{
		return 1F;
	}

	public float func_94210_h()
	{
		return 1F;
	}
}
