// Stand-in for Minecraft's EnumDifficulty (host, not rebuilt): only what this mod uses.
package net.minecraft.world;

public enum EnumDifficulty
{
	PEACEFUL
}
