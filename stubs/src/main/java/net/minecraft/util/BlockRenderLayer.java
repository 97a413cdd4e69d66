// Stand-in for Minecraft's BlockRenderLayer (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public enum BlockRenderLayer
{
	SOLID, CUTOUT
}
