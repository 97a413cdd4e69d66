// Stand-in for Minecraft's EnumHandSide (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public enum EnumHandSide
{
	LEFT, RIGHT
}
