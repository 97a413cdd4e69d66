// Stand-in for Minecraft's Mirror (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public enum Mirror
{
	NONE(null), LEFT_RIGHT(EnumFacing.Axis.Z), FRONT_BACK(EnumFacing.Axis.X);

	private final EnumFacing.Axis flipped;

	Mirror(EnumFacing.Axis flipped)
	{
		this.flipped = flipped;
	}

	public EnumFacing func_185803_b(EnumFacing face)
	{
		return face.func_176740_k() == flipped ? face.func_176734_d() : face;
	}

	public Rotation func_185800_a(EnumFacing face)
	{
		return face.func_176740_k() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
