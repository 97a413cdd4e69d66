// Stand-in for Minecraft's NBTTagByteArray (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase
{
	private byte[] data;

	public NBTTagByteArray(byte[] data)
	{
		this.data = data;
	}

	public byte[] func_150292_c()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 7;
	}

	@Override
	public NBTTagByteArray func_74737_b()
	{
		return new NBTTagByteArray(data.clone());
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeInt(data.length);
		out.write(data);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		data = new byte[in.readInt()];
		in.readFully(data);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagByteArray && Arrays.equals(((NBTTagByteArray) o).data, data);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(data);
	}

	@Override
	public String toString()
	{
		// Only the length is shown here; Minecraft lists each byte, as in [B;1B,2B].
		return "[" + data.length + " bytes]";
	}
}
