// Stand-in for Minecraft's WorldType (host, not rebuilt): only what this mod uses.
package net.minecraft.world;

public class WorldType
{
	public static final WorldType field_180272_g = new WorldType();
}
