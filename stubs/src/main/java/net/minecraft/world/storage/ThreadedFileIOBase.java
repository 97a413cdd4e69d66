// Stand-in for Minecraft's ThreadedFileIOBase (host, not rebuilt): runs each queued write at once, until it says it is done.
package net.minecraft.world.storage;

public class ThreadedFileIOBase
{
	private static final ThreadedFileIOBase INSTANCE = new ThreadedFileIOBase();

	public static ThreadedFileIOBase func_178779_a()
	{
		return INSTANCE;
	}

	public void func_75735_a(IThreadedFileIO io)
	{
		while(io.func_75814_c())
			;
	}
}
