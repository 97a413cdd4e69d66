// Stand-in for Minecraft's ITickable (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
