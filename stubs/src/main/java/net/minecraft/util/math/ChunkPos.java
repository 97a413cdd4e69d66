// Stand-in for Minecraft's ChunkPos (host, not rebuilt): only what this mod uses.
package net.minecraft.util.math;

public class ChunkPos
{
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkPos(int x, int z)
	{
		field_77276_a = x;
		field_77275_b = z;
	}

	public static long func_77272_a(int x, int z)
	{
		return (x & 0xFFFFFFFFL) | (z & 0xFFFFFFFFL) << 32;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof ChunkPos))
			return false;
		ChunkPos c = (ChunkPos) o;
		return field_77276_a == c.field_77276_a && field_77275_b == c.field_77275_b;
	}

	@Override
	public int hashCode()
	{
		// Minecraft computes this hash by a different formula, so the values differ.
		return 31 * field_77276_a + field_77275_b;
	}

	@Override
	public String toString()
	{
		return "[" + field_77276_a + ", " + field_77275_b + "]";
	}
}
