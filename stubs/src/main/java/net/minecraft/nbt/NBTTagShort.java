// Stand-in for Minecraft's NBTTagShort (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase
{
	private short data;

	public NBTTagShort(short data)
	{
		this.data = data;
	}

	@Override
	public byte func_74732_a()
	{
		return 2;
	}

	@Override
	public NBTTagShort func_74737_b()
	{
		return new NBTTagShort(data);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeShort(data);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		data = in.readShort();
	}

	@Override
	Number number()
	{
		return data;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagShort && ((NBTTagShort) o).data == data;
	}

	@Override
	public int hashCode()
	{
		return data;
	}

	@Override
	public String toString()
	{
		return data + "s";
	}
}
