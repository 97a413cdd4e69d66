// Stand-in for Minecraft's NBTBase (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in) throws IOException;

	Number number()
	{
		return null;
	}

	static NBTBase create(byte id) throws IOException
	{
		switch(id)
		{
		case 1: return new NBTTagByte((byte) 0);
		case 2: return new NBTTagShort((short) 0);
		case 3: return new NBTTagInt(0);
		case 4: return new NBTTagLong(0L);
		case 5: return new NBTTagFloat(0F);
		case 6: return new NBTTagDouble(0D);
		case 7: return new NBTTagByteArray(new byte[0]);
		case 8: return new NBTTagString("");
		case 9: return new NBTTagList();
		case 10: return new NBTTagCompound();
		case 11: return new NBTTagIntArray(new int[0]);
		// Types 0 and 12 also throw here, where Minecraft builds end and long-array tags.
		default: throw new IOException("Unknown NBT type " + id);
		}
	}
}
