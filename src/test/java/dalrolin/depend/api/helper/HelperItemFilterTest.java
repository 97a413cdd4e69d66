package dalrolin.depend.api.helper;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.item.filter.SaveableFilter;
import dalrolin.depend.api.helper.HelperItemFilter.*;

public class HelperItemFilterTest
{
	private static final SaveableFilter T = new GateConst<>(true), F = new GateConst<>(false);

	private static Object run(SaveableFilter f)
	{
		return f.apply(null);
	}

	private static SaveableFilter[] gates(SaveableFilter... f)
	{
		return f;
	}

	private static SaveableFilter num(int i)
	{
		return new VarConst<>(i);
	}

	@Test
	public void gateRules()
	{
		assertEquals(true, run(new OrGateFilter<>(gates(F, T, F))));
		assertEquals(false, run(new OrGateFilter<>(gates(F, F))));
		assertEquals(false, run(new AndGateFilter<>(gates(T, F, T))));
		assertEquals(true, run(new AndGateFilter<>(gates(T, T))));
		assertEquals(true, run(new XorGateFilter<>(gates(T, F, F))));
		assertEquals(false, run(new XorGateFilter<>(gates(T, T, F))));
		assertEquals(true, run(new XorGateFilter<>(gates(T, T, T))));
		assertEquals(false, run(new NotGateFilter<>(T)));
		assertEquals(true, run(new NotGateFilter<>(F)));
	}

	@Test
	public void mathAndComparatorRules()
	{
		assertEquals(9, run(new MathOperation(num(7), num(2), 0)));
		assertEquals(5, run(new MathOperation(num(7), num(2), 1)));
		assertEquals(14, run(new MathOperation(num(7), num(2), 2)));
		assertEquals(3, run(new MathOperation(num(7), num(2), 3)));
		try
		{
			run(new MathOperation(num(7), num(0), 3));
			fail();
		}
		catch(ArithmeticException e)
		{
		}
		assertEquals(false, run(new Comparator<>(num(2), num(2), false)));
		assertEquals(true, run(new Comparator<>(num(2), num(2), true)));
		assertEquals(true, run(new Comparator<>(num(3), num(2), false)));
		assertEquals(false, run(new Comparator<>(num(1), num(2), true)));
	}
}
