package dalrolin.test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import dalrolin.common.FPMain;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * Boots the mod through the host's loader once, and gives each test a fresh world with a player.
 */
public abstract class ModTest
{
	protected World world;
	protected EntityPlayer player;

	/**
	 * Runs before every test: each test gets a new world from seed 42.
	 */
	@Before
	public void boot()
	{
		Loader.load(FPMain.class);
		world = Minecraft.func_71410_x().loadWorld(42L);
		player = Minecraft.func_71410_x().serverPlayer();
	}

	/** Clicks slot i of the open container screen, shift held or not, as the player's mouse and keyboard do. */
	protected static void click(int i, boolean shift) throws Exception
	{
		GuiContainer gui = (GuiContainer) Minecraft.func_71410_x().field_71462_r;
		Slot s = gui.field_147002_h.func_75139_a(i);
		// Shift needs LWJGL's key buffer, so the keyboard is created on demand; a release without
		// one has nothing to clear.
		if(shift && !Keyboard.isCreated())
			Keyboard.create();
		if(Keyboard.isCreated())
			((ByteBuffer) field(Keyboard.class, "keyDownBuffer", null)).put(Keyboard.KEY_LSHIFT, (byte) (shift ? 1 : 0));
		Method m = GuiContainer.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		m.setAccessible(true);
		// The press lands one pixel inside the slot's corner, offset by the screen's two position
		// fields.
		m.invoke(gui, (int) field(GuiContainer.class, "field_147003_i", gui) + s.field_75223_e + 1, (int) field(GuiContainer.class, "field_147009_r", gui) + s.field_75221_f + 1, 0);
	}

	protected static void mouse(boolean down) throws Exception
	{
		((ByteBuffer) field(Mouse.class, "buttons", null)).put(0, (byte) (down ? 1 : 0));
	}

	private static Object field(Class<?> c, String name, Object o) throws Exception
	{
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * Polls until a worker thread's result is there, however long the machine takes; the minute
	 * only guards against hanging.
	 */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException
	{
		// This also ends quietly after a minute, so the caller must check the result itself.
		for(long end = System.currentTimeMillis() + 60000; !done.getAsBoolean() && System.currentTimeMillis() < end;)
			Thread.sleep(10);
	}
}
