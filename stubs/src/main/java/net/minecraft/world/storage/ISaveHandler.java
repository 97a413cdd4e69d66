// Stand-in for Minecraft's ISaveHandler (host, not rebuilt): only what this mod uses.
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler
{
	File func_75765_b();
}
