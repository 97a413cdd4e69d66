// Stand-in for Minecraft's NBTTagByte (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase
{
	private byte data;

	public NBTTagByte(byte data)
	{
		this.data = data;
	}

	@Override
	public byte func_74732_a()
	{
		return 1;
	}

	@Override
	public NBTTagByte func_74737_b()
	{
		return new NBTTagByte(data);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeByte(data);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		data = in.readByte();
	}

	@Override
	Number number()
	{
		return data;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagByte && ((NBTTagByte) o).data == data;
	}

	@Override
	public int hashCode()
	{
		return data;
	}

	@Override
	public String toString()
	{
		return data + "b";
	}
}
