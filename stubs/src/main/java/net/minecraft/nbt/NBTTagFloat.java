// Stand-in for Minecraft's NBTTagFloat (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase
{
	private float data;

	public NBTTagFloat(float data)
	{
		this.data = data;
	}

	@Override
	public byte func_74732_a()
	{
		return 5;
	}

	@Override
	public NBTTagFloat func_74737_b()
	{
		return new NBTTagFloat(data);
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeFloat(data);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		data = in.readFloat();
	}

	@Override
	Number number()
	{
		return data;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagFloat && Float.compare(((NBTTagFloat) o).data, data) == 0;
	}

	@Override
	public int hashCode()
	{
		return Float.hashCode(data);
	}

	@Override
	public String toString()
	{
		return data + "f";
	}
}
