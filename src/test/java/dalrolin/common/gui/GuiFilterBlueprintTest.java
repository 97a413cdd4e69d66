/*
 * Drives GuiFilterBlueprint, opened by using FPItems.filter_blueprint from the main hand, through
 * synthetic mouse, wheel and key events. Palette clicks add nodes, drags move and link them, and a
 * delete toggle removes them. Test slots evaluate the graph, with root.acceptedState and gui.error
 * showing the outcome. Closing writes the graph into the held item's "blueprint" list, which
 * reopen reads back. The last test builds one node of each kind directly and checks that saveToNBT
 * and readFromNBT keep their settings.
 */
package dalrolin.common.gui;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import dalrolin.common.item.FPItems;
import dalrolin.common.item.filter.DrawableFilter;
import dalrolin.common.item.filter.DrawableFilter.*;
import dalrolin.common.item.filter.ExecuteableFilter;
import dalrolin.common.item.filter.ItemFilterBlueprint;
import dalrolin.common.item.filter.MetaFilter;
import dalrolin.common.item.filter.SaveableFilter;
import dalrolin.depend.api.helper.HelperItemFilter;
import dalrolin.test.ModTest;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumHand;

public class GuiFilterBlueprintTest extends ModTest
{
	private GuiFilterBlueprint gui;
	private int left, top;

	@Before
	public void open()
	{
		Minecraft.createDisplay();
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(FPItems.filter_blueprint));
		// Two different stacks in slots 9 and 10 let the filters built from them be told apart.
		player.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_150348_b, 5));
		player.field_71071_by.func_70299_a(10, new ItemStack(Blocks.field_150346_d, 1, 2));
		reopen();
	}

	private void reopen()
	{
		FPItems.filter_blueprint.func_77659_a(world, player, EnumHand.MAIN_HAND);
		// The cast fails the test if using the item opens any other screen; left and top centre
		// the 176 by 256 panel on the current screen size.
		gui = (GuiFilterBlueprint) Minecraft.func_71410_x().field_71462_r;
		left = (gui.field_146294_l - 176) / 2;
		top = (gui.field_146295_m - 256) / 2;
	}

	private static void mouse(boolean down, int wheel) throws Exception
	{
		mouse(down);
		// dwheel is a private static field of LWJGL's Mouse, so it is written by reflection with a
		// null target; the delta stays until the next call, which is why drag and palette pass 0.
		Field f = Mouse.class.getDeclaredField("dwheel");
		f.setAccessible(true);
		f.setInt(null, wheel);
	}

	/** Presses at (x,y), draws a frame, moves to (x2,y2), draws, releases there; canvas coordinates. */
	private void drag(int x, int y, int x2, int y2) throws Exception
	{
		// The first frame must see the button down over the start point before the second frame
		// moves the pointer; the release event then goes to the end point.
		mouse(true, 0);
		gui.func_73863_a(left + 7 + x, top + y, 0);
		gui.func_73863_a(left + 7 + x2, top + y2, 0);
		mouse(false, 0);
		gui.func_146286_b(left + 7 + x2, top + y2, 0);
	}

	/** Clicks palette row j (screen column left of the panel). */
	private void palette(int j) throws Exception
	{
		// x lands 10 pixels right of left - 30, and y is the middle of row j, with rows 18 high
		// starting 23 below top, so row 1 is at top + 50.
		int x = left - 30 + 10, y = top + 20 + 3 + j * 18 + 9;
		mouse(true, 0);
		gui.func_73863_a(x, y, 0);
		mouse(false, 0);
		gui.func_73863_a(x, y, 0);
		gui.func_146286_b(x, y, 0);
	}

	private DrawableFilter node(int id)
	{
		return gui.filters.get(id);
	}

	@Test
	public void opensWithRootAndPalette() throws Exception
	{
		RootFilter root = (RootFilter) node(0);
		// The root starts at x 140 as the only node, while the top-level palette folder lists
		// three entries.
		assertEquals(140, root.getX());
		assertEquals(1, gui.filters.size());
		assertEquals(3, gui.activeFolder.getChilds().size());
		palette(1);
		assertEquals("Logic", gui.activeFolder.getTooltip());
		// A negative wheel delta scrolls the palette so row 7 can be reached; a frame is drawn so
		// the GUI picks it up, and the new node appears at x 80.
		mouse(false, -120);
		gui.func_73863_a(0, 0, 0);
		palette(7);
		assertTrue(node(1) instanceof BooleanConstandValue);
		assertEquals(80, node(1).getX());
		mouse(false, 120);
		gui.func_73863_a(0, 0, 0);
		// palette(0) then palette(1) from the top-level folder is how the other tests add an
		// ItemFilter.
		palette(0);
		assertEquals("Nodes", gui.activeFolder.getTooltip());
		palette(0);
		palette(1);
		assertTrue(node(2) instanceof ItemFilter);
	}

	@Test
	public void savedNodeOfAnotherClassIsSkipped()
	{
		NBTTagCompound other = new NBTTagCompound();
		// A saved entry whose cls names a class that is not a node must be dropped on load, while
		// the root is still created.
		other.func_74778_a("cls", "java.lang.StringBuilder");
		NBTTagList list = new NBTTagList();
		list.func_74742_a(other);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74782_a("blueprint", list);
		player.func_184614_ca().func_77982_d(tag);
		reopen();
		assertEquals(1, gui.filters.size());
		assertTrue(node(0) instanceof RootFilter);
	}

	/** Releases at screen (x,y) after a frame with the button up there. */
	private void release(int x, int y)
	{
		gui.func_73863_a(x, y, 0);
		gui.func_146286_b(x, y, 0);
	}

	/** Takes a copy of player slot i into the test slot and draws a frame. */
	private void test(int i) throws Exception
	{
		click(i, false);
		click(0, false);
		gui.func_73863_a(0, 0, 0);
	}

	@Test
	public void movesLinksAndDeletesNodes() throws Exception
	{
		palette(0);
		palette(1);
		// New nodes sit at (80,80), so dragging from (85,85) to (105,95) shifts node 1 by (20,10)
		// to (100,90).
		drag(85, 85, 105, 95);
		assertEquals(100, node(1).getX());
		assertEquals(90, node(1).getY());
		// (120,91) is node 1's output, 20 right and 1 down from its corner, and (137,70) hits the
		// root's input 0; once linked, addLink must refuse these arguments.
		drag(120, 91, 137, 70);
		assertEquals(1, node(0).getInput(0).getFilter());
		assertFalse(gui.addLink(1, 0, 1, 0));
		palette(2);
		// The point left of the panel turns on deleteMode, after which a release at canvas (85,85)
		// must leave no node 2.
		release(left - 18, top + 9);
		assertTrue(gui.deleteMode);
		release(left + 7 + 85, top + 85);
		assertNull(node(2));
	}

	@Test
	public void picksAnItemTestsAndSavesTheGraph() throws Exception
	{
		palette(0);
		palette(1);
		click(1, false);
		InventoryPlayer client = Minecraft.func_71410_x().field_71439_g.field_71071_by;
		// Picking from a player slot copies the stack onto the cursor: the cursor shows 5 while
		// slot 9 keeps its 5 on client and server.
		assertEquals(5, client.func_70445_o().func_190916_E());
		assertEquals(5, client.func_70301_a(9).func_190916_E());
		assertEquals(5, player.field_71071_by.func_70301_a(9).func_190916_E());
		// Clicking the node on its own spot hands it the carried stack and empties the cursor.
		drag(85, 85, 85, 85);
		assertTrue(client.func_70445_o().func_190926_b());
		// With the node unmoved at (80,80), its output is at (100,81), the same 20 and 1 offset as
		// above.
		drag(100, 81, 137, 70);
		RootFilter root = (RootFilter) node(0);
		test(1);
		assertEquals(true, root.acceptedState);
		test(2);
		assertEquals(false, root.acceptedState);
		assertNull(gui.error);
		// Key code 1 closes the screen; after the tick the held item holds two compound entries,
		// the root and the item filter.
		gui.func_73869_a((char) 0, 1);
		assertNull(Minecraft.func_71410_x().field_71462_r);
		world.tick();
		assertEquals(2, player.func_184614_ca().func_77978_p().func_150295_c("blueprint", 10).func_74745_c());
		reopen();
		assertEquals(1, node(0).getInput(0).getFilter());
		// The map is copied before building, and the built filter accepts the picked item and
		// rejects the other stack.
		ExecuteableFilter f = ItemFilterBlueprint.createFilter(new HashMap<>(gui.filters));
		assertTrue(f.apply(new ItemStack(Blocks.field_150348_b)));
		assertFalse(f.apply(new ItemStack(Blocks.field_150346_d, 1, 2)));
	}

	@Test
	public void showsWhyAGraphCannotRun() throws Exception
	{
		palette(0);
		palette(1);
		test(1);
		// An unlinked graph gives this message, and the next frame records it with 0xFFFF0000 as
		// the fourth entry.
		assertEquals("Nothing is connected to the root", gui.error);
		gui.field_146289_q.drawn.clear();
		gui.func_73863_a(0, 0, 0);
		assertTrue(gui.field_146289_q.drawn.stream().anyMatch(d -> d[3].equals(0xFFFF0000) && ((String) d[0]).startsWith("Nothing")));
		drag(85, 85, 85, 150);
		palette(0);
		palette(1);
		palette(3);
		drag(85, 85, 45, 125);
		drag(62, 121, 137, 70);
		test(1);
		// An input that nothing feeds makes the test run fail, and the error text starts with the
		// exception's class name.
		assertTrue(gui.error, gui.error.startsWith("java.lang.NullPointerException"));
		mouse(false, -120);
		gui.func_73863_a(0, 0, 0);
		palette(7);
		// Feeding that open input from a newly added node clears the error, and the root then
		// rejects the item.
		drag(106, 81, 37, 121);
		test(1);
		assertNull(gui.error);
		assertEquals(false, ((RootFilter) node(0)).acceptedState);
	}

	private static SaveableFilter num(int i)
	{
		return new HelperItemFilter.VarConst<>(i);
	}

	@Test
	public void nodesKeepTheirSettingsThroughSaveAndLoad() throws Exception
	{
		DrawableFilter[] n = {new ItemFilter(), new ItemStackFilter(), new MathVarLoad(), new MathVarSave(), new MathOperations(), new MathConstandValue(), new BooleanConstandValue(), new DrawableComparator()};
		click(1, false);
		n[0].onMouseClick(0, 0, 0);
		click(2, false);
		n[1].onMouseClick(0, 0, 0);
		// The load name starts as noname: X makes nonameX, two backspaces leave nonam, and Y gives
		// nonamY, the key read further down.
		for(char c : "X\b\bY".toCharArray())
			n[2].keyTyped(c, 0);
		n[3].keyTyped('Z', 0);
		// Six clicks leave mode 2, so the mode wraps after four values; mode 2 multiplies, as 3
		// and 4 give 12 further down.
		for(int i = 0; i < 6; i++)
			n[4].onMouseClick(0, 0, 0);
		assertEquals(2, n[4].serializeNBT().func_74762_e("mode"));
		// The leading backspace clears the existing text, so the constant ends as -42.
		for(char c : "\b-42".toCharArray())
			n[5].keyTyped(c, 0);
		// One click makes the boolean constant false and switches the comparator to equality,
		// which 2 and 2 satisfy further down.
		n[6].onMouseClick(0, 0, 0);
		n[7].onMouseClick(0, 0, 0);
		for(DrawableFilter f : n)
			gui.addDrawable(f);
		// addDrawable numbered the nodes 1 to 8 after the root, so n[f.ID - 1] swaps each one for
		// its copy loaded into the fresh GUI.
		GuiFilterBlueprint g = new GuiFilterBlueprint(player);
		g.readFromNBT(gui.saveToNBT());
		for(DrawableFilter f : n)
			n[f.ID - 1] = g.filters.get(f.ID);

		ItemStack dirt = new ItemStack(Blocks.field_150346_d, 3, 2);
		assertEquals(false, n[0].build(0).apply(dirt));
		assertEquals(true, n[0].build(0).apply(new ItemStack(Blocks.field_150348_b)));
		// The stack filter ignores the count of 3 but compares metadata, so meta 2 matches and the
		// default meta does not.
		assertEquals(true, n[1].build(0).apply(dirt));
		assertEquals(false, n[1].build(0).apply(new ItemStack(Blocks.field_150346_d)));
		NBTTagCompound vars = new NBTTagCompound();
		vars.func_74768_a("nonamY", 7);
		MetaFilter load = (MetaFilter) n[2].build(0);
		// beforeFiltering reads nonamY from vars, while the save node writes its 5 under nonameZ
		// only in afterFiltering.
		load.beforeFiltering(vars);
		assertEquals(7, load.apply(dirt));
		MetaFilter save = (MetaFilter) n[3].build(0, new HelperItemFilter.GateConst<>(true), num(5));
		save.apply(dirt);
		save.afterFiltering(vars);
		assertEquals(5, vars.func_74762_e("nonameZ"));
		assertEquals(12, n[4].build(0, num(3), num(4)).apply(dirt));
		assertEquals(-42, n[5].build(0).apply(dirt));
		assertEquals(false, n[6].build(0).apply(dirt));
		assertEquals(true, n[7].build(0, num(2), num(2)).apply(dirt));
	}
}
