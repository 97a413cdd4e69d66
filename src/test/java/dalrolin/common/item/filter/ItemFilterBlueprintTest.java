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
		f.ID = nodes.size();
		nodes.put(f.ID, f);
		return f;
	}

	private static void link(DrawableFilter out, DrawableFilter in, int slot)
	{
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

		ExecuteableFilter f = ItemFilterBlueprint.createFilter(nodes);
		assertFalse(f.apply(null));
		assertFalse(f.apply(null));
		assertFalse(f.apply(null));
		assertEquals(Integer.valueOf(2), view.var);
		assertTrue(f.apply(null));
		assertEquals(4, f.variables.func_74762_e("noname"));
	}
}
