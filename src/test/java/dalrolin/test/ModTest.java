package dalrolin.test;

import java.util.function.BooleanSupplier;

import org.junit.Before;

import dalrolin.common.FPMain;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * Boots the mod through the host's loader once, and gives each test a fresh world with a player.
 */
public abstract class ModTest
{
	protected World world;
	protected EntityPlayer player;

	@Before
	public void boot()
	{
		Loader.load(FPMain.class);
		world = Minecraft.func_71410_x().loadWorld(42L);
		player = Minecraft.func_71410_x().field_71439_g;
	}

	/**
	 * Polls until a worker thread's result is there, however long the machine takes; the minute
	 * only guards against hanging.
	 */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException
	{
		for(long end = System.currentTimeMillis() + 60000; !done.getAsBoolean() && System.currentTimeMillis() < end;)
			Thread.sleep(10);
	}
}
