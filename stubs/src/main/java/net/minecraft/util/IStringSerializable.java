// Stand-in for Minecraft's IStringSerializable (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public interface IStringSerializable
{
	String func_176610_l();
}
