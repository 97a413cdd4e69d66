package dalrolin.test;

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
}
