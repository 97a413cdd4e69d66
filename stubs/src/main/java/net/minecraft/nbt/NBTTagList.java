// Stand-in for Minecraft's NBTTagList (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase>
{
	private final List<NBTBase> list = new ArrayList<NBTBase>();
	private byte tagType = 0;

	@Override
	public byte func_74732_a()
	{
		return 9;
	}

	public int func_150303_d()
	{
		return tagType;
	}

	public int func_74745_c()
	{
		return list.size();
	}

	public void func_74742_a(NBTBase tag)
	{
		// A mismatched type throws here; Minecraft logs a warning and drops the tag.
		if(tagType == 0)
			tagType = tag.func_74732_a();
		else if(tagType != tag.func_74732_a())
			throw new IllegalArgumentException("NBTTagList of type " + tagType + " refuses a tag of type " + tag.func_74732_a());
		list.add(tag);
	}

	public NBTBase func_179238_g(int i)
	{
		// Out of range gives null here; Minecraft gives an end tag.
		return i >= 0 && i < list.size() ? list.get(i) : null;
	}

	public NBTTagCompound func_150305_b(int i)
	{
		NBTBase t = func_179238_g(i);
		return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
	}

	@Override
	public Iterator<NBTBase> iterator()
	{
		return list.iterator();
	}

	@Override
	public NBTTagList func_74737_b()
	{
		NBTTagList l = new NBTTagList();
		l.tagType = tagType;
		for(NBTBase t : list)
			l.list.add(t.func_74737_b());
		return l;
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeByte(list.isEmpty() ? 0 : tagType);
		out.writeInt(list.size());
		for(NBTBase t : list)
			t.write(out);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		list.clear();
		tagType = in.readByte();
		int n = in.readInt();
		// Minecraft throws a RuntimeException here instead.
		if(n > 0 && tagType == 0)
			throw new IOException("NBTTagList without an element type");
		for(int i = 0; i < n; i++)
		{
			NBTBase t = create(tagType);
			t.read(in);
			list.add(t);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagList && ((NBTTagList) o).list.equals(list);
	}

	@Override
	public int hashCode()
	{
		return list.hashCode();
	}

	@Override
	public String toString()
	{
		return list.toString();
	}
}
