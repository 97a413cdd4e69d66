// Stand-in for Minecraft's NBTTagInt (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase
{
	private int data;

	public NBTTagInt(int data)
	{
		this.data = data;
	}

	@Override
	public byte func_74732_a()
	{
		return 3;
	}

	@Override
	public NBTTagInt func_74737_b()
	{
		return new NBTTagInt(data);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeInt(data);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		data = in.readInt();
	}

	@Override
	Number number()
	{
		return data;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagInt && ((NBTTagInt) o).data == data;
	}

	@Override
	public int hashCode()
	{
		return data;
	}

	@Override
	public String toString()
	{
		return String.valueOf(data);
	}
}
