// Stand-in for Minecraft's BlockPos (host, not rebuilt): only what this mod uses.
package net.minecraft.util.math;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
	public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	private static final int XZ_BITS = 26;
	private static final int Y_BITS = 12;

	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public BlockPos(Vec3d v)
	{
		this(MathHelper.func_76128_c(v.field_72450_a), MathHelper.func_76128_c(v.field_72448_b), MathHelper.func_76128_c(v.field_72449_c));
	}

	public BlockPos func_177982_a(int dx, int dy, int dz)
	{
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
	}

	public BlockPos func_177971_a(Vec3i v)
	{
		return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos func_177973_b(Vec3i v)
	{
		return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p());
	}

	public BlockPos func_177984_a()
	{
		return func_177981_b(1);
	}

	public BlockPos func_177981_b(int n)
	{
		return func_177967_a(EnumFacing.UP, n);
	}

	public BlockPos func_177977_b()
	{
		return func_177967_a(EnumFacing.DOWN, 1);
	}

	public BlockPos func_177972_a(EnumFacing face)
	{
		return func_177967_a(face, 1);
	}

	public BlockPos func_177967_a(EnumFacing face, int n)
	{
		return func_177982_a(face.func_82601_c() * n, face.func_96559_d() * n, face.func_82599_e() * n);
	}

	public long toLong()
	{
		long mxz = (1L << XZ_BITS) - 1;
		long my = (1L << Y_BITS) - 1;
		return ((func_177958_n() & mxz) << (XZ_BITS + Y_BITS)) | ((func_177956_o() & my) << XZ_BITS) | (func_177952_p() & mxz);
	}

	public static BlockPos fromLong(long l)
	{
		int x = (int) (l >> (XZ_BITS + Y_BITS));
		int y = (int) (l << (64 - XZ_BITS - Y_BITS) >> (64 - Y_BITS));
		int z = (int) (l << (64 - XZ_BITS) >> (64 - XZ_BITS));
		return new BlockPos(x, y, z);
	}

	public static Iterable<BlockPos> func_177980_a(BlockPos a, BlockPos b)
	{
		final int x0 = Math.min(a.func_177958_n(), b.func_177958_n());
		final int y0 = Math.min(a.func_177956_o(), b.func_177956_o());
		final int z0 = Math.min(a.func_177952_p(), b.func_177952_p());
		final int x1 = Math.max(a.func_177958_n(), b.func_177958_n());
		final int y1 = Math.max(a.func_177956_o(), b.func_177956_o());
		final int z1 = Math.max(a.func_177952_p(), b.func_177952_p());
		return new Iterable<BlockPos>()
		{
			@Override
			public Iterator<BlockPos> iterator()
			{
				return new Iterator<BlockPos>()
				{
					private int x = x0;
					private int y = y0;
					private int z = z0;

					@Override
					public boolean hasNext()
					{
						return z <= z1;
					}

					@Override
					public BlockPos next()
					{
						if(!hasNext())
							throw new NoSuchElementException();
						BlockPos p = new BlockPos(x, y, z);
						if(++x > x1)
						{
							x = x0;
							if(++y > y1)
							{
								y = y0;
								z++;
							}
						}
						return p;
					}
				};
			}
		};
	}
}
