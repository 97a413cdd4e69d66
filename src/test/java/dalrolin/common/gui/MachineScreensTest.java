/*
 * Opens machine screens by placing a block next to the player and activating it, then drives them
 * with clicks, keys and frames. Results are read back from the tile entities and from what the
 * test doubles for font, tessellator, texture manager and item renderer recorded. The tests cover
 * the timer and its step buttons, renaming, the fuel cell gauge and slot transfers, and converter
 * steps. They also cover PartRenderer bars and tabs, RenderableItem and the XP output slot.
 */
package dalrolin.common.gui;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import dalrolin.api.interfaces.ITileRenameable;
import dalrolin.api.capabilities.CapabilityNeon;
import dalrolin.api.capabilities.IEnergieStorageBase.EnumEnergyMode;
import dalrolin.api.interfaces.ITileXpStorage;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityFuelCell;
import dalrolin.common.block.TileEntityRFtoNEConverter;
import dalrolin.common.block.TileEntityModificationBase;
import dalrolin.common.block.TileEntityRsTimer;
import dalrolin.test.ModTest;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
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
		// Two blocks along x from the player, shared by open and the direct placements.
		pos = player.func_180425_c().func_177982_a(2, 0, 0);
	}

	/**
	 * The cast is unchecked, so a screen of the wrong type fails where the caller assigns it.
	 */
	private <T extends GuiScreen> T open(Block block)
	{
		world.func_175656_a(pos, block.func_176223_P());
		block.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		return (T) mc.field_71462_r;
	}

	private int left(GuiScreen gui, int w)
	{
		// Centres a panel of width w; heights are centred the same way inline.
		return (gui.field_146294_l - w) / 2;
	}

	private void draw(GuiScreen gui, int mx, int my)
	{
		// Clearing the recorded text first means drew() sees only this frame.
		font.drawn.clear();
		gui.func_73863_a(mx, my, 0);
	}

	@Test
	public void rsTimerShowsAndStepsTheTime() throws Exception
	{
		// The time is set before opening so the first frame shows it: 1234 ticks is 1*1200 + 1*20
		// + 14, hence 1 min, 1 s and 14 t.
		world.func_175656_a(pos, FPBlocks.rsTimer.func_176223_P());
		((TileEntityRsTimer) world.func_175625_s(pos)).setMaxTime(1234);
		GuiRsTimer gui = open(FPBlocks.rsTimer);
		TileEntityRsTimer tile = (TileEntityRsTimer) world.func_175625_s(pos);
		int x = left(gui, 176), y = (gui.field_146295_m - 166) / 2;
		draw(gui, 0, 0);
		assertTrue(font.drew("1 min") && font.drew("1 s") && font.drew("14 t"));
		// The top button adds a minute: 1234 + 1200 = 2434, shown as 2 min, 1 s, 14 t.
		gui.func_73864_a(x + 128, y + 12, 0);
		assertEquals(2434, tile.getMaxTime());
		draw(gui, 0, 0);
		assertTrue(font.drew("2 min") && font.drew("1 s") && font.drew("14 t"));
		gui.func_73864_a(x + 128, y + 42, 0);
		// The two lower buttons together take off 21 ticks, 2434 to 2413.
		gui.func_73864_a(x + 128, y + 62, 0);
		assertEquals(2413, tile.getMaxTime());
		tile.setMaxTime(1);
		// At 1 tick the decrement is refused, so the time never drops below 1.
		gui.func_73864_a(x + 128, y + 62, 0);
		assertEquals(1, tile.getMaxTime());
		assertTrue(mc.func_110434_K().missing.isEmpty());
	}

	@Test
	public void renameTypesIntoTheTileAndTheBoxCloses() throws Exception
	{
		GuiRenameWaypoint gui = open(FPBlocks.monorailWaypoint);
		ITileRenameable tile = (ITileRenameable) world.func_175625_s(pos);
		int x = left(gui, 176), y = (gui.field_146295_m - 20) / 2;
		// Typing before the field is focused must not touch the tile's name.
		gui.func_73869_a('A', 30);
		assertEquals("not focused yet", "Waypoint", tile.func_70005_c_());
		gui.func_73864_a(x + 30, y + 8, 0);
		// Once the field is clicked, each key edits the tile name at once, with no confirm step.
		gui.func_73869_a('A', 30);
		assertEquals("WaypointA", tile.func_70005_c_());
		gui.func_73869_a('\b', 14);
		assertEquals("Waypoint", tile.func_70005_c_());
		draw(gui, 0, 0);
		assertTrue(font.drew("Waypoint"));
		// This button closes the screen, but the server-side player keeps field_71070_bA set until
		// a world tick handles the close.
		gui.func_73864_a(x + 8, y + 8, 0);
		assertNull(mc.field_71462_r);
		assertNotNull(player.field_71070_bA);
		world.tick();
		assertNull(player.field_71070_bA);
	}

	@Test
	public void fuelCellGaugeTooltipShiftAndPlainClicks() throws Exception
	{
		world.func_175656_a(pos, FPBlocks.fuelCell.func_176223_P());
		// Fuel is set by round-tripping the tile's own NBT, so every other saved field keeps its
		// value.
		NBTTagCompound nbt = world.func_175625_s(pos).func_189515_b(new NBTTagCompound());
		nbt.func_74768_a("fuel", 500);
		world.func_175625_s(pos).func_145839_a(nbt);
		player.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_150348_b, 5));
		GuiFuelZell gui = open(FPBlocks.fuelCell);
		int x = left(gui, 176), y = (gui.field_146295_m - 166) / 2;
		Tessellator.func_178181_a().drawn.clear();
		// The pointer rests on the gauge so the tooltip is drawn in the same frame as the fluid.
		draw(gui, x + 15, y + 40);
		// The fluid is the batch bound to TextureMap.field_110575_b; at 500 of 1000 mB its
		// vertices span y+44 to y+68, a 24-pixel fill drawn up from y+68.
		Tessellator.Batch fluid = Tessellator.func_178181_a().drawn.stream().filter(b -> TextureMap.field_110575_b.equals(b.texture)).findFirst().get();
		double top = fluid.vertices.stream().mapToDouble(v -> v[1]).min().getAsDouble(), bottom = fluid.vertices.stream().mapToDouble(v -> v[1]).max().getAsDouble();
		assertEquals(y + 44, top, 1e-6);
		assertEquals(y + 68, bottom, 1e-6);
		assertTrue(font.drew("fluid.bitripentium") && font.drew("500 / 1000 mB"));

		// A shift-click moves the whole stack of 5 from container slot 10 into tile slot 0 and
		// back, emptying and refilling player slot 9 on server and client.
		click(10, true);
		TileEntityFuelCell tile = (TileEntityFuelCell) world.func_175625_s(pos);
		assertEquals(5, tile.func_70301_a(0).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());
		assertTrue(mc.field_71439_g.field_71071_by.func_70301_a(9).func_190926_b());
		click(0, true);
		assertTrue(tile.func_70301_a(0).func_190926_b());
		assertEquals(5, player.field_71071_by.func_70301_a(9).func_190916_E());
		assertEquals(5, mc.field_71439_g.field_71071_by.func_70301_a(9).func_190916_E());
		// Plain clicks pick up from one slot and drop into another: slot 10 to slot 9 lands the 5
		// in tile slot 9, and the reverse order returns them.
		click(10, false);
		click(9, false);
		assertEquals(5, tile.func_70301_a(9).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b() && mc.field_71439_g.field_71071_by.func_70301_a(9).func_190926_b());
		click(9, false);
		click(10, false);
		assertTrue(tile.func_70301_a(9).func_190926_b());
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
		// The property set before opening shows as 80 RF/t, and one click on the left button steps
		// from ordinal 2 to 1.
		assertTrue(font.drew("80 RF/t"));
		click(gui, x + 20, y + 50);
		assertEquals(1, tile.getConv().ordinal());
		// Two more clicks from ordinal 1 stop at 0, so stepping down clamps at the first value.
		click(gui, x + 20, y + 50);
		click(gui, x + 20, y + 50);
		assertEquals(0, tile.getConv().ordinal());
		// Six clicks on the middle button end at the last value, where stepping up clamps.
		for(int i = 0; i < 6; i++)
			click(gui, x + 50, y + 50);
		assertEquals(TileEntityRFtoNEConverter.EnumConversation.values().length - 1, tile.getConv().ordinal());
		// The right button turns working off; the next frame no longer shows 320 RF/t, and the
		// fourth batch uses u 112/256.
		click(gui, x + 90, y + 50);
		assertFalse(tile.isWorking());
		Tessellator.func_178181_a().drawn.clear();
		draw(gui, 0, 0);
		assertFalse(font.drew("320 RF/t"));
		double[] v = Tessellator.func_178181_a().drawn.get(3).vertices.get(3);
		assertEquals(112 / 256D, v[3], 1e-6);
	}

	/**
	 * The click is a frame with the button down followed by one with it up; these screens react to
	 * that change, with no separate click or release event.
	 */
	private void click(GuiScreen gui, int mx, int my) throws Exception
	{
		mouse(true);
		gui.func_73863_a(mx, my, 0);
		mouse(false);
		gui.func_73863_a(mx, my, 0);
	}

	@Test
	public void barsTabsAndItemIconDrawWhatTheyAreGiven()
	{
		Tessellator t = Tessellator.func_178181_a();
		t.drawn.clear();
		font.drawn.clear();
		CapabilityNeon ne = new CapabilityNeon(1000, EnumEnergyMode.USE);
		// Half of a 1000 NE store, drawn at (10,10), ends its fill quad at y 46 and is labelled
		// 500 / 1000 NE.
		ne.add(500);
		PartRenderer.renderNeon(10, 10, ne, 12, 20);
		double[] fill = t.drawn.get(1).vertices.get(3);
		assertEquals(46, fill[1], 1e-6);
		assertEquals(11 / 256D, fill[3], 1e-6);
		assertTrue(font.drew("500 / 1000 NE"));
		PartRenderer.renderExp(10, 10, new ITileXpStorage()
		{
			public int getXp()
			{
				return 50;
			}

			public int getMaxXp()
			{
				return 100;
			}
		}, 12, 20);
		// The maximum prints as a float, so the label reads 50/100.0 XP.
		assertTrue(font.drew("50/100.0 XP"));
		PartRenderer.renderTabBase(0, 0, false, 5, 5, false);
		double[] tab = t.drawn.get(t.drawn.size() - 1).vertices.get(3);
		assertEquals(28 / 256D, tab[3], 1e-6);
		assertEquals(118 / 256D, tab[4], 1e-6);

		ItemStack stone = new ItemStack(Blocks.field_150348_b);
		RenderableItem icon = new RenderableItem(stone);
		// The stack reaches the item renderer at (3,4) with 200F recorded alongside, and the
		// renderer's field_77023_b is back at 0 afterwards.
		icon.render(0, 0, 3, 4);
		assertArrayEquals(new Object[] {stone, 3, 4, 200F}, mc.func_175599_af().drawn.get(mc.func_175599_af().drawn.size() - 1));
		assertEquals(0F, mc.func_175599_af().field_77023_b, 0F);
		try
		{
			// The constructor rejects null with its own message instead of storing it.
			new RenderableItem(null);
			fail();
		}
		catch(NullPointerException e)
		{
			assertEquals("null is not an ItemStack!", e.getMessage());
		}
	}

	@Test
	public void xpOutputSlotGrantsSmeltingExperience()
	{
		// The recipe gives 0.35 XP per item, and the anonymous base reports chip power 2 only for
		// type 9; taking all four items through the slot must spawn orbs worth 6 in total.
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150348_b), 0.35F);
		TileEntityModificationBase base = new TileEntityModificationBase(11)
		{
			@Override
			public float getChipPower(int type)
			{
				return type == 9 ? 2 : 0;
			}
		};
		base.func_70299_a(2, new ItemStack(Blocks.field_150348_b, 4));
		SlotBaseXPOutput slot = new SlotBaseXPOutput(player, base, 2, 0, 0);
		slot.func_190901_a(player, slot.func_75209_a(4));
		int xp = 0;
		// Orb values are summed over every entity, so the total holds however the XP is split into
		// orbs.
		for(Object e : world.field_72996_f)
			xp += e instanceof EntityXPOrb ? ((EntityXPOrb) e).field_70530_e : 0;
		assertEquals(6, xp);
		assertTrue(base.func_70301_a(2).func_190926_b());
	}
}
