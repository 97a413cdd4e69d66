// Stand-in for Minecraft's TextureMap (host, not rebuilt): the block atlas hands out one sprite per name.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();

	public TextureAtlasSprite func_110572_b(String name)
	{
		// Makes a sprite for any unknown name, where Minecraft gives its missing sprite.
		return sprites.computeIfAbsent(name, k -> new TextureAtlasSprite());
	}
}
