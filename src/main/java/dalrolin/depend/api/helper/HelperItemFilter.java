/*
 * Builds filter trees in which each node evaluates its operand filters on the same tested object
 * and combines their results, while leaves compare an ItemStack or return a constant. Gates and
 * the comparator give Booleans; constants, arithmetic and variable loads give Integers. The casts
 * in each apply require operands of the matching kind. Variables pass between runs through one NBT
 * compound: beforeFiltering must run on each VarLoad and VarSave before any apply, and
 * afterFiltering after the last apply, so a saved value becomes visible to a VarLoad only on the
 * next run.
 */
package dalrolin.depend.api.helper;

import dalrolin.common.item.filter.MetaFilter;
import dalrolin.common.item.filter.SaveableFilter;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The filters that blueprint nodes build. Gates give Booleans, math gives Integers; the operands
 * are other filters applied to the same tested object.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HelperItemFilter
{
	public static class ItemFilter implements SaveableFilter<ItemStack, Boolean>
	{
		private final Item item;

		public ItemFilter(Item item)
		{
			this.item = item;
		}

		@Override
		public Boolean apply(ItemStack t)
		{
			// Empty stacks are rejected first, so no item given to the filter can match an empty
			// stack.
			return !t.func_190926_b() && t.func_77973_b() == item;
		}
	}

	/** Same item, meta and tag; the count is not compared. */
	public static class ItemStackFilter implements SaveableFilter<ItemStack, Boolean>
	{
		private final ItemStack stack;

		public ItemStackFilter(ItemStack stack)
		{
			this.stack = stack;
		}

		@Override
		public Boolean apply(ItemStack t)
		{
			return ItemStack.func_179545_c(stack, t) && ItemStack.func_77970_a(stack, t);
		}
	}

	// Evaluates every input without stopping early, so each input's side effects happen whatever
	// the others return, such as a VarSave recording its value. Each input must give a Boolean.
	private static int countTrue(SaveableFilter[] in, Object t)
	{
		int n = 0;
		for(SaveableFilter f : in)
		{
			if((Boolean) f.apply(t))
				n++;
		}
		return n;
	}

	public static class OrGateFilter<T> implements SaveableFilter<T, Boolean>
	{
		private final SaveableFilter[] in;

		public OrGateFilter(SaveableFilter[] in)
		{
			this.in = in;
		}

		@Override
		public Boolean apply(T t)
		{
			// With an empty input array the count is 0, so OR gives false.
			return countTrue(in, t) > 0;
		}
	}

	public static class AndGateFilter<T> implements SaveableFilter<T, Boolean>
	{
		private final SaveableFilter[] in;

		public AndGateFilter(SaveableFilter[] in)
		{
			this.in = in;
		}

		@Override
		public Boolean apply(T t)
		{
			// With an empty input array this is 0 == 0, so AND gives true.
			return countTrue(in, t) == in.length;
		}
	}

	/** True when an odd number of inputs is true. */
	public static class XorGateFilter<T> implements SaveableFilter<T, Boolean>
	{
		private final SaveableFilter[] in;

		public XorGateFilter(SaveableFilter[] in)
		{
			this.in = in;
		}

		@Override
		public Boolean apply(T t)
		{
			// The count is never negative, so the modulo test is exact: three true inputs give 3 %
			// 2 == 1, which is true, and two give false.
			return countTrue(in, t) % 2 == 1;
		}
	}

	public static class NotGateFilter<T> implements SaveableFilter<T, Boolean>
	{
		private final SaveableFilter in;

		public NotGateFilter(SaveableFilter in)
		{
			this.in = in;
		}

		@Override
		public Boolean apply(T t)
		{
			// The cast unboxes the operand's result, so the operand must produce a Boolean.
			return !(Boolean) in.apply(t);
		}
	}

	public static class GateConst<T> implements SaveableFilter<T, Boolean>
	{
		private final Boolean value;

		public GateConst(Boolean value)
		{
			this.value = value;
		}

		@Override
		public Boolean apply(T t)
		{
			return value;
		}
	}

	public static class VarConst<T> implements SaveableFilter<T, Integer>
	{
		private final Integer value;

		public VarConst(Integer value)
		{
			this.value = value;
		}

		@Override
		public Integer apply(T t)
		{
			return value;
		}
	}

	/** mode 0 '+', 1 '-', 2 '*', 3 '/'. */
	public static class MathOperation<T> implements SaveableFilter<T, Integer>
	{
		private final SaveableFilter a, b;
		private final int mode;

		public MathOperation(SaveableFilter a, SaveableFilter b, int mode)
		{
			this.a = a;
			this.b = b;
			this.mode = mode;
		}

		@Override
		public Integer apply(T t)
		{
			// Both operands are evaluated before the mode is checked, so an unknown mode still
			// runs them. The arithmetic is plain int: overflow wraps, and division truncates
			// toward zero (7 / -2 gives -3) and throws ArithmeticException when b gives 0.
			int x = (Integer) a.apply(t), y = (Integer) b.apply(t);
			switch(mode)
			{
			case 0: return x + y;
			case 1: return x - y;
			case 2: return x * y;
			case 3: return x / y;
			default: throw new IllegalStateException("Unknown operation " + mode);
			}
		}
	}

	/** a > b, or a >= b when orEqual. */
	public static class Comparator<T> implements SaveableFilter<T, Boolean>
	{
		private final SaveableFilter a, b;
		private final boolean orEqual;

		public Comparator(SaveableFilter a, SaveableFilter b, boolean orEqual)
		{
			this.a = a;
			this.b = b;
			this.orEqual = orEqual;
		}

		@Override
		public Boolean apply(T t)
		{
			// For example, if a and b both give 5, the result is true only when orEqual is set.
			int x = (Integer) a.apply(t), y = (Integer) b.apply(t);
			return orEqual ? x >= y : x > y;
		}
	}

	/** Gives the value the variable had when the run started (0 if never saved). */
	public static class VarLoad<T> implements MetaFilter<T, Integer>
	{
		private final String name;
		/**
		 * Holds the last loaded or deserialized number; apply returns it without looking at the
		 * tested object.
		 */
		private int value;

		public VarLoad(String name)
		{
			this.name = name;
		}

		@Override
		public Integer apply(T t)
		{
			return value;
		}

		@Override
		public void beforeFiltering(NBTTagCompound nbt)
		{
			// The value is read once per run, so every apply in that run sees the same number even
			// if a VarSave of the same name fires meanwhile.
			value = nbt.func_74762_e(name);
		}

		@Override
		public void afterFiltering(NBTTagCompound nbt)
		{
		}

		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74768_a("value", value);
			return nbt;
		}

		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			value = nbt.func_74762_e("value");
		}
	}

	/** When the gate is true, the integer input becomes the variable's value after the run. */
	public static class VarSave<T> implements MetaFilter<T, Boolean>
	{
		private final SaveableFilter value, gate;
		private final String name;
		/**
		 * Stays null until the gate is true in the current run. When several objects are tested,
		 * the last apply with a true gate decides the value.
		 */
		private Integer saved;

		public VarSave(SaveableFilter value, SaveableFilter gate, String name)
		{
			this.value = value;
			this.gate = gate;
			this.name = name;
		}

		@Override
		public Boolean apply(T t)
		{
			// The value operand is evaluated only when the gate is true.
			boolean g = (Boolean) gate.apply(t);
			if(g)
				saved = (Integer) value.apply(t);
			return g;
		}

		@Override
		public void beforeFiltering(NBTTagCompound nbt)
		{
			// Clearing at the start stops a value from an earlier run from being written again
			// when the gate never fires in this one.
			saved = null;
		}

		@Override
		public void afterFiltering(NBTTagCompound nbt)
		{
			// If the gate never fired, the name keeps whatever value the compound already held.
			if(saved != null)
				nbt.func_74768_a(name, saved);
		}

		@Override
		public NBTTagCompound serializeNBT()
		{
			// VarSave keeps no state between runs, so it serializes an empty compound and reads
			// nothing back.
			return new NBTTagCompound();
		}

		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
		}
	}
}
