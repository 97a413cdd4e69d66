// Stand-in for Minecraft's Rotation (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public enum Rotation
{
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public EnumFacing func_185831_a(EnumFacing face)
	{
		if(face.func_176740_k() == EnumFacing.Axis.Y)
			return face;
		switch(this)
		{
		case CLOCKWISE_90:
			return face.func_176746_e();
		case CLOCKWISE_180:
			return face.func_176734_d();
		case COUNTERCLOCKWISE_90:
			return face.func_176735_f();
		default:
			return face;
		}
	}
}
