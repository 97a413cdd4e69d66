// Stand-in for Minecraft's NBTTagLong (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase
{
	private long data;

	public NBTTagLong(long data)
	{
		this.data = data;
	}

	@Override
	public byte func_74732_a()
	{
		return 4;
	}

	@Override
	public NBTTagLong func_74737_b()
	{
		return new NBTTagLong(data);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeLong(data);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		data = in.readLong();
	}

	@Override
	Number number()
	{
		return data;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagLong && ((NBTTagLong) o).data == data;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(data);
	}

	@Override
	public String toString()
	{
		return data + "L";
	}
}
