/*
 * Ten rail shapes, each with a meta equal to its declaration index and the two sides it connects.
 * The meta ranges give the kind: 0-1 flat straight, 2-5 ascending, 6-9 bends.
 */
package dalrolin.common.block.monorail;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

/**
 * Rail shapes with the two sides each connects; ascending shapes rise toward their named side.
 */
public enum EnumMonorailStates implements IStringSerializable
{
	NORTH_SOUTH(0, EnumFacing.NORTH, EnumFacing.SOUTH),
	EAST_WEST(1, EnumFacing.EAST, EnumFacing.WEST),
	ASCENDING_EAST(2, EnumFacing.EAST, EnumFacing.WEST),
	ASCENDING_WEST(3, EnumFacing.WEST, EnumFacing.EAST),
	ASCENDING_NORTH(4, EnumFacing.NORTH, EnumFacing.SOUTH),
	ASCENDING_SOUTH(5, EnumFacing.SOUTH, EnumFacing.NORTH),
	SOUTH_EAST(6, EnumFacing.SOUTH, EnumFacing.EAST),
	SOUTH_WEST(7, EnumFacing.SOUTH, EnumFacing.WEST),
	NORTH_WEST(8, EnumFacing.NORTH, EnumFacing.WEST),
	NORTH_EAST(9, EnumFacing.NORTH, EnumFacing.EAST);

	private final int meta;
	public final EnumFacing a, b;

	EnumMonorailStates(int meta, EnumFacing a, EnumFacing b)
	{
		this.meta = meta;
		this.a = a;
		this.b = b;
	}

	public int getMeta()
	{
		return meta;
	}

	public static EnumMonorailStates getFromMeta(int meta)
	{
		// This works because each meta equals the ordinal; a meta outside 0-9 throws
		// ArrayIndexOutOfBoundsException.
		return values()[meta];
	}

	public boolean isBend()
	{
		return meta > 5;
	}

	public boolean isAscending()
	{
		return meta > 1 && meta < 6;
	}

	public boolean connects(EnumFacing side)
	{
		// The order of a and b does not matter here: ASCENDING_WEST connects east as well as west.
		return side == a || side == b;
	}

	@Override
	public String func_176610_l()
	{
		// This is the name used in block states, e.g. "south_east" for SOUTH_EAST.
		return name().toLowerCase();
	}
}
