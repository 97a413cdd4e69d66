/*
 * Builds DrawableFilter graphs by hand in a map keyed by ID, without a GUI, and runs them through
 * ItemFilterBlueprint.createFilter. One test walks through each validation message. Another checks
 * that saved variables carry over between apply calls on one built filter. The last checks gate,
 * math and comparator results.
 */
package dalrolin.common.item.filter;

import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.Test;

import dalrolin.common.item.filter.DrawableFilter.*;

public class ItemFilterBlueprintTest
{
	private final HashMap<Integer, DrawableFilter> nodes = new HashMap<>();

	private <T extends DrawableFilter> T add(T f)
	{
		// IDs come from the map size, so the first node added, the root, gets 0.
		f.ID = nodes.size();
		nodes.put(f.ID, f);
		return f;
	}

	private static void link(DrawableFilter out, DrawableFilter in, int slot)
	{
		// out's output 0 feeds in's input slot.
		in.addInput(slot, out.ID, 0);
	}

	private String error()
	{
		try
		{
			ItemFilterBlueprint.createFilter(nodes);
			return null;
		}
		catch(IllegalStateException e)
		{
			return e.getMessage();
		}
	}

	@Test
	public void graphsThatCannotBeBuilt()
	{
		assertEquals("The blueprint has no root", error());
		RootFilter root = add(new RootFilter(0, 0));
		assertEquals("Nothing is connected to the root", error());
		LogicNOT a = add(new LogicNOT()), b = add(new LogicNOT());
		link(a, root, 0);
		link(b, a, 0);
		link(a, b, 0);
		assertEquals("The blueprint has a loop", error());
		// b's slot 0 now names node 9, which is not in the map, and that is the error reported.
		b.addInput(0, 9, 0);
		assertEquals("A link points to a missing node 9", error());
	}

	@Test
	public void variablesCarryFromRunToRun() throws Exception
	{
		RootFilter root = add(new RootFilter(0, 0));
		MathVarLoad load = add(new MathVarLoad());
		MathConstandValue one = add(new MathConstandValue()), two = add(new MathConstandValue());
		one.keyTyped('1', 0);
		two.keyTyped('2', 0);
		MathOperations plus = add(new MathOperations());
		link(load, plus, 0);
		link(one, plus, 1);
		MathVarSave save = add(new MathVarSave());
		link(add(new BooleanConstandValue()), save, 0);
		link(plus, save, 1);
		MathVarView view = add(new MathVarView());
		link(load, view, 0);
		DrawableComparator cmp = add(new DrawableComparator());
		link(load, cmp, 0);
		link(two, cmp, 1);
		link(cmp, root, 0);

		// Each run loads noname, compares it with 2 and saves it plus 1. Runs 1 to 3 see 0, 1 and
		// 2, none above 2; run 4 sees 3, accepts and leaves 4 stored.
		ExecuteableFilter f = ItemFilterBlueprint.createFilter(nodes);
		assertFalse(f.apply(null));
		assertFalse(f.apply(null));
		assertFalse(f.apply(null));
		assertEquals(Integer.valueOf(2), view.var);
		assertTrue(f.apply(null));
		assertEquals(4, f.variables.func_74762_e("noname"));
	}

	/** Adds the node, fed by nodes or constants, one in each input slot; ID 0 stays for the root. */
	private DrawableFilter fed(DrawableFilter node, Object... in) throws Exception
	{
		node.ID = nodes.size() + 1;
		nodes.put(node.ID, node);
		for(int i = 0; i < in.length; i++)
		{
			// Constants are also added through fed, so they get their own IDs in the map.
			DrawableFilter c = in[i] instanceof DrawableFilter ? (DrawableFilter) in[i] : fed(in[i] instanceof Boolean ? new BooleanConstandValue() : new MathConstandValue());
			// A boolean constant starts true, so one click makes it false; integers are typed
			// digit by digit, a minus sign included.
			if(in[i].equals(false))
				c.onMouseClick(0, 0, 0);
			if(in[i] instanceof Integer)
				for(char ch : in[i].toString().toCharArray())
					c.keyTyped(ch, 0);
			link(c, node, i);
		}
		return node;
	}

	/** What the root answers for the node, fed as above. */
	private Object run(DrawableFilter node, Object... in) throws Exception
	{
		// Each call puts a fresh root at ID 0, replacing the root from the previous call.
		RootFilter root = new RootFilter(0, 0);
		nodes.put(0, root);
		link(fed(node, in), root, 0);
		return ItemFilterBlueprint.createFilter(nodes).apply(null);
	}

	@Test
	public void gatesMathAndComparator() throws Exception
	{
		assertEquals(true, run(new LogicOR(), false, true, false));
		assertEquals(false, run(new LogicOR(), false, false));
		assertEquals(false, run(new LogicAND(), true, false, true));
		assertEquals(true, run(new LogicAND(), true, true));
		// XOR gives true for three true inputs and false for two, as odd parity would.
		assertEquals(true, run(new LogicXOR(), true, true, true));
		assertEquals(false, run(new LogicXOR(), true, true, false));
		assertEquals(true, run(new LogicNOT(), false));
		MathOperations div = new MathOperations();
		// Three clicks put the operation into division, and 7 / 2 yields 3 because the result is
		// an integer.
		for(int i = 0; i < 3; i++)
			div.onMouseClick(0, 0, 0);
		DrawableComparator cmp = new DrawableComparator();
		// The comparator starts as greater-than: 3 > 2 holds and 3 > 3 does not; one click
		// switches it to equality.
		assertEquals(true, run(cmp, 3, 2));
		assertEquals(false, run(cmp, fed(div, 7, 2), 3));
		cmp.onMouseClick(0, 0, 0);
		assertEquals(true, run(cmp, fed(div, 7, 2), 3));
		assertEquals(false, run(cmp, 1, 2));
		try
		{
			// Dividing by the constant 0 throws ArithmeticException out of apply.
			run(cmp, fed(div, 7, 0), 3);
			fail();
		}
		catch(ArithmeticException e)
		{
		}
	}
}
