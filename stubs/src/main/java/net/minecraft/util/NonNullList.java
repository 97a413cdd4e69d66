// Stand-in for Minecraft's NonNullList (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E>
{
	private final List<E> delegate;
	private final E fill;

	protected NonNullList(List<E> delegate, E fill)
	{
		this.delegate = delegate;
		this.fill = fill;
	}

	public static <E> NonNullList<E> func_191196_a()
	{
		return new NonNullList<E>(new ArrayList<E>(), null);
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill)
	{
		if(fill == null)
			throw new NullPointerException("fill");
		Object[] a = new Object[size];
		Arrays.fill(a, fill);
		return new NonNullList<E>((List<E>) Arrays.asList(a), fill);
	}

	@Override
	public E get(int index)
	{
		return delegate.get(index);
	}

	@Override
	public E set(int index, E e)
	{
		if(e == null)
			throw new NullPointerException("NonNullList refuses null");
		return delegate.set(index, e);
	}

	@Override
	public void add(int index, E e)
	{
		if(e == null)
			throw new NullPointerException("NonNullList refuses null");
		delegate.add(index, e);
	}

	@Override
	public E remove(int index)
	{
		return delegate.remove(index);
	}

	@Override
	public int size()
	{
		return delegate.size();
	}

	@Override
	public void clear()
	{
		if(fill == null)
			delegate.clear();
		else
			for(int i = 0; i < delegate.size(); i++)
				delegate.set(i, fill);
	}
}
