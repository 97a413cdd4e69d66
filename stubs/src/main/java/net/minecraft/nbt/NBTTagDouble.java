// Stand-in for Minecraft's NBTTagDouble (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase
{
	private double data;

	public NBTTagDouble(double data)
	{
		this.data = data;
	}

	@Override
	public byte func_74732_a()
	{
		return 6;
	}

	@Override
	public NBTTagDouble func_74737_b()
	{
		return new NBTTagDouble(data);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeDouble(data);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		data = in.readDouble();
	}

	@Override
	Number number()
	{
		return data;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagDouble && Double.compare(((NBTTagDouble) o).data, data) == 0;
	}

	@Override
	public int hashCode()
	{
		return Double.hashCode(data);
	}

	@Override
	public String toString()
	{
		return data + "d";
	}
}
