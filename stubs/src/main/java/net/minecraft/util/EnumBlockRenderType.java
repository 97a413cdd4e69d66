// Stand-in for Minecraft's EnumBlockRenderType (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public enum EnumBlockRenderType
{
	INVISIBLE, LIQUID, ENTITYBLOCK_ANIMATED, MODEL
}
