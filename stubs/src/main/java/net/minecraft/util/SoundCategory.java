// Stand-in for Minecraft's SoundCategory (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public enum SoundCategory
{
	BLOCKS
}
