package dalrolin.common.gui;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import dalrolin.api.interfaces.ITileRenameable;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityFuelCell;
import dalrolin.common.block.TileEntityRFtoNEConverter;
import dalrolin.common.block.TileEntityRsTimer;
import dalrolin.test.ModTest;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class MachineScreensTest extends ModTest
{
	private Minecraft mc;
	private FontRenderer font;
	private BlockPos pos;

	@Before
	public void screen()
	{
		Minecraft.createDisplay();
		mc = Minecraft.func_71410_x();
		font = mc.field_71466_p;
		pos = player.func_180425_c().func_177982_a(2, 0, 0);
	}

	private <T extends GuiScreen> T open(Block block)
	{
		world.func_175656_a(pos, block.func_176223_P());
		block.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		return (T) mc.field_71462_r;
	}

	private int left(GuiScreen gui, int w)
	{
		return (gui.field_146294_l - w) / 2;
	}

	private void draw(GuiScreen gui, int mx, int my)
	{
		font.drawn.clear();
		gui.func_73863_a(mx, my, 0);
	}

	@Test
	public void rsTimerShowsAndStepsTheTime() throws Exception
	{
		world.func_175656_a(pos, FPBlocks.rsTimer.func_176223_P());
		((TileEntityRsTimer) world.func_175625_s(pos)).setMaxTime(1234);
		GuiRsTimer gui = open(FPBlocks.rsTimer);
		TileEntityRsTimer tile = (TileEntityRsTimer) world.func_175625_s(pos);
		int x = left(gui, 176), y = (gui.field_146295_m - 166) / 2;
		draw(gui, 0, 0);
		assertTrue(font.drew("1 min") && font.drew("1 s") && font.drew("14 t"));
		gui.func_73864_a(x + 128, y + 12, 0);
		assertEquals(2434, tile.getMaxTime());
		draw(gui, 0, 0);
		assertTrue(font.drew("2 min") && font.drew("1 s") && font.drew("14 t"));
		gui.func_73864_a(x + 128, y + 42, 0);
		gui.func_73864_a(x + 128, y + 62, 0);
		assertEquals(2413, tile.getMaxTime());
		tile.setMaxTime(1);
		gui.func_73864_a(x + 128, y + 62, 0);
		assertEquals(1, tile.getMaxTime());
		assertTrue(mc.func_110434_K().missing.isEmpty());
	}

	@Test
	public void renameTypesIntoTheTileAndTheBoxCloses() throws Exception
	{
		Named tile = new Named();
		world.func_175690_a(pos, tile);
		player.openGui(FPMain.instance, FPGuiHandler.RenameWaypoint, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		GuiRenameWaypoint gui = (GuiRenameWaypoint) mc.field_71462_r;
		int x = left(gui, 176), y = (gui.field_146295_m - 20) / 2;
		gui.func_73869_a('A', 30);
		assertEquals("not focused yet", "Station", tile.name);
		gui.func_73864_a(x + 30, y + 8, 0);
		gui.func_73869_a('A', 30);
		assertEquals("StationA", tile.name);
		gui.func_73869_a('\b', 14);
		assertEquals("Station", tile.name);
		draw(gui, 0, 0);
		assertTrue(font.drew("Station"));
		gui.func_73864_a(x + 8, y + 8, 0);
		assertNull(mc.field_71462_r);
		assertNotSame(gui.field_147002_h, player.field_71070_bA);
	}

	@Test
	public void fuelCellGaugeTooltipAndShiftClick() throws Exception
	{
		world.func_175656_a(pos, FPBlocks.fuelCell.func_176223_P());
		NBTTagCompound nbt = world.func_175625_s(pos).func_189515_b(new NBTTagCompound());
		nbt.func_74768_a("fuel", 500);
		world.func_175625_s(pos).func_145839_a(nbt);
		GuiFuelZell gui = open(FPBlocks.fuelCell);
		int x = left(gui, 176), y = (gui.field_146295_m - 166) / 2;
		Tessellator.func_178181_a().drawn.clear();
		draw(gui, x + 15, y + 40);
		Tessellator.Batch fluid = Tessellator.func_178181_a().drawn.stream().filter(b -> TextureMap.field_110575_b.equals(b.texture)).findFirst().get();
		double top = fluid.vertices.stream().mapToDouble(v -> v[1]).min().getAsDouble(), bottom = fluid.vertices.stream().mapToDouble(v -> v[1]).max().getAsDouble();
		assertEquals(y + 44, top, 1e-6);
		assertEquals(y + 68, bottom, 1e-6);
		assertTrue(font.drew("fluid.bitripentium") && font.drew("500 / 1000 mB"));

		Container server = player.field_71070_bA;
		assertEquals(10 + 36, server.field_75151_b.size());
		player.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_150348_b, 5));
		server.func_184996_a(10, 0, ClickType.QUICK_MOVE, player);
		TileEntityFuelCell tile = (TileEntityFuelCell) world.func_175625_s(pos);
		assertEquals(5, tile.func_70301_a(0).func_190916_E());
		server.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
		assertTrue(tile.func_70301_a(0).func_190926_b());
		assertEquals(5, player.field_71071_by.func_70301_a(9).func_190916_E());
	}

	@Test
	public void converterStepsClampsAndToggles() throws Exception
	{
		world.func_175656_a(pos, FPBlocks.rfToNeConverter.func_176223_P());
		TileEntityRFtoNEConverter tile = (TileEntityRFtoNEConverter) world.func_175625_s(pos);
		tile.setProperty(1, 2);
		GuiRFtoNEConverter gui = open(FPBlocks.rfToNeConverter);
		int x = left(gui, 112), y = (gui.field_146295_m - 86) / 2;
		draw(gui, 0, 0);
		assertTrue(font.drew("80 RF/t"));
		click(gui, x + 20, y + 50);
		assertEquals(1, tile.getConv().ordinal());
		click(gui, x + 20, y + 50);
		click(gui, x + 20, y + 50);
		assertEquals(0, tile.getConv().ordinal());
		for(int i = 0; i < 6; i++)
			click(gui, x + 50, y + 50);
		assertEquals(TileEntityRFtoNEConverter.EnumConversation.values().length - 1, tile.getConv().ordinal());
		click(gui, x + 90, y + 50);
		assertFalse(tile.isWorking());
		Tessellator.func_178181_a().drawn.clear();
		draw(gui, 0, 0);
		assertFalse(font.drew("320 RF/t"));
		double[] v = Tessellator.func_178181_a().drawn.get(3).vertices.get(3);
		assertEquals(112 / 256D, v[3], 1e-6);
		NBTTagCompound nbt = tile.func_189515_b(new NBTTagCompound());
		TileEntityRFtoNEConverter copy = new TileEntityRFtoNEConverter();
		copy.func_145839_a(nbt);
		assertEquals(tile.getConv(), copy.getConv());
		assertFalse(copy.isWorking());
	}

	private void click(GuiScreen gui, int mx, int my) throws Exception
	{
		Field f = Mouse.class.getDeclaredField("buttons");
		f.setAccessible(true);
		((ByteBuffer) f.get(null)).put(0, (byte) 1);
		gui.func_73863_a(mx, my, 0);
		((ByteBuffer) f.get(null)).put(0, (byte) 0);
		gui.func_73863_a(mx, my, 0);
	}

	public static class Named extends TileEntity implements ITileRenameable
	{
		String name = "Station";

		@Override
		public void setName(String name)
		{
			this.name = name;
		}

		@Override
		public String func_70005_c_()
		{
			return name;
		}
	}
}
