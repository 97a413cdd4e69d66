// Stand-in for Minecraft's RayTraceResult (host, not rebuilt): only what this mod uses.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
	public enum Type
	{
		BLOCK
	}

	public Type field_72313_a;
	public EnumFacing field_178784_b;
	public Vec3d field_72307_f;
	private final BlockPos blockPos;

	public RayTraceResult(Type type, Vec3d hitVec, EnumFacing side, BlockPos pos)
	{
		field_72313_a = type;
		field_72307_f = hitVec;
		field_178784_b = side;
		blockPos = pos;
	}

	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos)
	{
		this(Type.BLOCK, hitVec, side, pos);
	}

	public BlockPos func_178782_a()
	{
		return blockPos;
	}

	@Override
	public String toString()
	{
		return "HitResult{type=" + field_72313_a + ", blockpos=" + blockPos + ", f=" + field_178784_b + ", pos=" + field_72307_f + "}";
	}
}
