// Stand-in for Minecraft's NBTTagCompound (host, not rebuilt): only what this mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Insertion order is kept, so write and toString follow it; Minecraft uses a HashMap with no
	 * fixed order.
	 */
	private final Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

	@Override
	public byte func_74732_a()
	{
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound c = new NBTTagCompound();
		for(Map.Entry<String, NBTBase> e : map.entrySet())
			c.map.put(e.getKey(), e.getValue().func_74737_b());
		return c;
	}

	public boolean func_82582_d()
	{
		return map.isEmpty();
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		if(tag == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		map.put(key, tag);
	}

	public NBTBase func_74781_a(String key)
	{
		return map.get(key);
	}

	public void func_82580_o(String key)
	{
		map.remove(key);
	}

	public boolean func_74764_b(String key)
	{
		return map.containsKey(key);
	}

	public boolean func_150297_b(String key, int type)
	{
		NBTBase t = map.get(key);
		if(t == null)
			return false;
		return t.func_74732_a() == type || (type == 99 && t.number() != null);
	}

	public void func_179237_a(NBTTagCompound other)
	{
		for(Map.Entry<String, NBTBase> e : other.map.entrySet())
		{
			NBTBase mine = map.get(e.getKey());
			if(e.getValue() instanceof NBTTagCompound && mine instanceof NBTTagCompound)
				((NBTTagCompound) mine).func_179237_a((NBTTagCompound) e.getValue());
			else
				map.put(e.getKey(), e.getValue().func_74737_b());
		}
	}

	private Number number(String key)
	{
		NBTBase t = map.get(key);
		Number n = t == null ? null : t.number();
		return n == null ? Integer.valueOf(0) : n;
	}

	public void func_74774_a(String key, byte v)
	{
		map.put(key, new NBTTagByte(v));
	}

	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	public void func_74757_a(String key, boolean v)
	{
		func_74774_a(key, (byte) (v ? 1 : 0));
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public void func_74777_a(String key, short v)
	{
		map.put(key, new NBTTagShort(v));
	}

	public short func_74765_d(String key)
	{
		return number(key).shortValue();
	}

	public void func_74768_a(String key, int v)
	{
		map.put(key, new NBTTagInt(v));
	}

	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	public void func_74772_a(String key, long v)
	{
		map.put(key, new NBTTagLong(v));
	}

	public long func_74763_f(String key)
	{
		return number(key).longValue();
	}

	public void func_186854_a(String key, UUID v)
	{
		func_74772_a(key + "Most", v.getMostSignificantBits());
		func_74772_a(key + "Least", v.getLeastSignificantBits());
	}

	public UUID func_186857_a(String key)
	{
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}

	public void func_74776_a(String key, float v)
	{
		map.put(key, new NBTTagFloat(v));
	}

	public float func_74760_g(String key)
	{
		return number(key).floatValue();
	}

	public void func_74780_a(String key, double v)
	{
		map.put(key, new NBTTagDouble(v));
	}

	public double func_74769_h(String key)
	{
		return number(key).doubleValue();
	}

	public void func_74778_a(String key, String v)
	{
		map.put(key, new NBTTagString(v));
	}

	public String func_74779_i(String key)
	{
		NBTBase t = map.get(key);
		return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : "";
	}

	public void func_74773_a(String key, byte[] v)
	{
		map.put(key, new NBTTagByteArray(v));
	}

	public byte[] func_74770_j(String key)
	{
		NBTBase t = map.get(key);
		return t instanceof NBTTagByteArray ? ((NBTTagByteArray) t).func_150292_c() : new byte[0];
	}

	public void func_74783_a(String key, int[] v)
	{
		map.put(key, new NBTTagIntArray(v));
	}

	public int[] func_74759_k(String key)
	{
		NBTBase t = map.get(key);
		return t instanceof NBTTagIntArray ? ((NBTTagIntArray) t).func_150302_c() : new int[0];
	}

	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase t = map.get(key);
		return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase t = map.get(key);
		if(t instanceof NBTTagList)
		{
			NBTTagList l = (NBTTagList) t;
			if(l.func_74745_c() == 0 || l.func_150303_d() == type)
				return l;
		}
		return new NBTTagList();
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		for(Map.Entry<String, NBTBase> e : map.entrySet())
		{
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		map.clear();
		byte id;
		// No nesting-depth or size limit applies here; Minecraft throws past depth 512 and tracks
		// size.
		while((id = in.readByte()) != 0)
		{
			String key = in.readUTF();
			NBTBase t = create(id);
			t.read(in);
			map.put(key, t);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).map.equals(map);
	}

	@Override
	public int hashCode()
	{
		return map.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("{");
		for(Map.Entry<String, NBTBase> e : map.entrySet())
		{
			if(sb.length() > 1)
				sb.append(',');
			// Keys go out unquoted here; Minecraft quotes and escapes keys that are not plain.
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
