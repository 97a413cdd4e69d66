// Stand-in for Minecraft's EnumFacing (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

import java.util.Locale;
import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public enum EnumFacing implements IStringSerializable
{
	DOWN(-1, Axis.Y, AxisDirection.NEGATIVE, 0, -1, 0),
	UP(-1, Axis.Y, AxisDirection.POSITIVE, 0, 1, 0),
	NORTH(2, Axis.Z, AxisDirection.NEGATIVE, 0, 0, -1),
	SOUTH(0, Axis.Z, AxisDirection.POSITIVE, 0, 0, 1),
	WEST(1, Axis.X, AxisDirection.NEGATIVE, -1, 0, 0),
	EAST(3, Axis.X, AxisDirection.POSITIVE, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();
	public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

	private final int horizontalIndex;
	private final Axis axis;
	private final AxisDirection axisDirection;
	private final int dx;
	private final int dy;
	private final int dz;

	EnumFacing(int horizontalIndex, Axis axis, AxisDirection axisDirection, int dx, int dy, int dz)
	{
		this.horizontalIndex = horizontalIndex;
		this.axis = axis;
		this.axisDirection = axisDirection;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public int func_176745_a()
	{
		return ordinal();
	}

	public int func_176736_b()
	{
		return horizontalIndex;
	}

	public Axis func_176740_k()
	{
		return axis;
	}

	public AxisDirection func_176743_c()
	{
		return axisDirection;
	}

	public int func_82601_c()
	{
		return dx;
	}

	public int func_96559_d()
	{
		return dy;
	}

	public int func_82599_e()
	{
		return dz;
	}

	public EnumFacing func_176734_d()
	{
		return field_82609_l[ordinal() ^ 1];
	}

	public EnumFacing func_176746_e()
	{
		if(horizontalIndex < 0)
			throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return field_176754_o[(horizontalIndex + 1) & 3];
	}

	public EnumFacing func_176735_f()
	{
		if(horizontalIndex < 0)
			throw new IllegalStateException("Unable to get CCW facing of " + this);
		return field_176754_o[(horizontalIndex + 3) & 3];
	}

	public float func_185119_l()
	{
		return (horizontalIndex & 3) * 90.0F;
	}

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase(Locale.ROOT);
	}

	@Override
	public String toString()
	{
		return func_176610_l();
	}

	public static EnumFacing func_82600_a(int index)
	{
		return field_82609_l[Math.abs(index % field_82609_l.length)];
	}

	public static EnumFacing func_176731_b(int index)
	{
		return field_176754_o[Math.abs(index % field_176754_o.length)];
	}

	public static EnumFacing func_176733_a(double angle)
	{
		return func_176731_b(MathHelper.func_76128_c(angle / 90.0D + 0.5D) & 3);
	}

	public static EnumFacing func_176741_a(Random rand)
	{
		return field_82609_l[rand.nextInt(field_82609_l.length)];
	}

	public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer)
	{
		if(Math.abs(placer.field_70165_t - (pos.func_177958_n() + 0.5D)) < 2.0D && Math.abs(placer.field_70161_v - (pos.func_177952_p() + 0.5D)) < 2.0D)
		{
			double eyes = placer.field_70163_u + placer.func_70047_e();
			if(eyes - pos.func_177956_o() > 2.0D)
				return UP;
			if(pos.func_177956_o() - eyes > 0.0D)
				return DOWN;
		}
		return func_176733_a(placer.field_70177_z).func_176734_d();
	}

	public enum Axis implements IStringSerializable
	{
		X, Y, Z;

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase(Locale.ROOT);
		}

		@Override
		public String toString()
		{
			return func_176610_l();
		}
	}

	public enum AxisDirection
	{
		POSITIVE, NEGATIVE
	}
}
