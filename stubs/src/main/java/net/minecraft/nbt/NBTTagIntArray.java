// Stand-in for Minecraft's NBTTagIntArray (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase
{
	private int[] data;

	public NBTTagIntArray(int[] data)
	{
		this.data = data;
	}

	public int[] func_150302_c()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 11;
	}

	@Override
	public NBTTagIntArray func_74737_b()
	{
		return new NBTTagIntArray(data.clone());
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeInt(data.length);
		for(int i : data)
			out.writeInt(i);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		data = new int[in.readInt()];
		for(int i = 0; i < data.length; i++)
			data[i] = in.readInt();
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagIntArray && Arrays.equals(((NBTTagIntArray) o).data, data);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(data);
	}

	@Override
	public String toString()
	{
		// Arrays.toString gives [1, 2, 3] here; Minecraft prints [I;1,2,3].
		return Arrays.toString(data);
	}
}
