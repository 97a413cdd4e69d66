// Stand-in for Minecraft's WorldProviderSurface (host, not rebuilt): the overworld.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider
{
}
