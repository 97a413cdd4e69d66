// Stand-in for Minecraft's IThreadedFileIO (host, not rebuilt).
package net.minecraft.world.storage;

public interface IThreadedFileIO
{
	boolean func_75814_c();
}
