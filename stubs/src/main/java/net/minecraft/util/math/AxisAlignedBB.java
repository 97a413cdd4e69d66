// Stand-in for Minecraft's AxisAlignedBB (host, not rebuilt): only what this mod uses.
package net.minecraft.util.math;

public class AxisAlignedBB
{
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		field_72340_a = Math.min(x1, x2);
		field_72338_b = Math.min(y1, y2);
		field_72339_c = Math.min(z1, z2);
		field_72336_d = Math.max(x1, x2);
		field_72337_e = Math.max(y1, y2);
		field_72334_f = Math.max(z1, z2);
	}

	public AxisAlignedBB(BlockPos a, BlockPos b)
	{
		this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public boolean func_72326_a(AxisAlignedBB o)
	{
		return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof AxisAlignedBB))
			return false;
		AxisAlignedBB b = (AxisAlignedBB) o;
		return Double.compare(field_72340_a, b.field_72340_a) == 0 && Double.compare(field_72338_b, b.field_72338_b) == 0 && Double.compare(field_72339_c, b.field_72339_c) == 0
			&& Double.compare(field_72336_d, b.field_72336_d) == 0 && Double.compare(field_72337_e, b.field_72337_e) == 0 && Double.compare(field_72334_f, b.field_72334_f) == 0;
	}

	@Override
	public int hashCode()
	{
		int h = Double.hashCode(field_72340_a);
		h = 31 * h + Double.hashCode(field_72338_b);
		h = 31 * h + Double.hashCode(field_72339_c);
		h = 31 * h + Double.hashCode(field_72336_d);
		h = 31 * h + Double.hashCode(field_72337_e);
		return 31 * h + Double.hashCode(field_72334_f);
	}

	@Override
	public String toString()
	{
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
