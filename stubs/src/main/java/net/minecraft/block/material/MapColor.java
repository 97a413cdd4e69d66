// Stand-in for Minecraft's MapColor (host, not rebuilt): only a type here; maps are not drawn.
package net.minecraft.block.material;

public class MapColor
{
}
