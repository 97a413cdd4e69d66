// Stand-in for Minecraft's GameType (host, not rebuilt): only what this mod uses.
package net.minecraft.world;

public enum GameType
{
	SPECTATOR
}
