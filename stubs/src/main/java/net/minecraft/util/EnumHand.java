// Stand-in for Minecraft's EnumHand (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public enum EnumHand
{
	MAIN_HAND, OFF_HAND
}
