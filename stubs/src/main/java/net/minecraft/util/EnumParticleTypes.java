// Stand-in for Minecraft's EnumParticleTypes (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public enum EnumParticleTypes
{
	SMOKE_NORMAL,
	REDSTONE
}
