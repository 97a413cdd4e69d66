package dalrolin.common.dim.protection;

import net.minecraft.util.math.BlockPos;

public interface IChunkProtection
{
	/**
	 * Bit flags combined in one byte per block; bits 4 to 64 have no meaning yet.
	 */
	public static final byte BLOCK_NOT_BREAKABLE = 1;
	public static final byte BLOCK_NOT_PLACABLE = 2;
	
	public static final byte RESERVED_1 = 4;
	public static final byte RESERVED_2 = 8;
	public static final byte RESERVED_3 = 16;
	public static final byte RESERVED_4 = 32;
	public static final byte RESERVED_5 = 64;

	byte getRawProtectionState(BlockPos pos);
	
	void setRawProtectionState(BlockPos pos, byte state);
	
	boolean hasChunkProtection();

	/**
	 * returns the index of the block position inside its chunk
	 */
	public static int getPosition(int x, int y, int z)
	{
		// A local index needs x and z in 0..15, giving 0..65535 (x=3, y=2, z=1 gives 531).
		x=x&15;
		z=z&15;
		y=y%256;
		return x + z*16 + y*256;
	}
	
	public static int getPosition(BlockPos pos)
	{
		return getPosition(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}
	
	public static boolean check(byte state, byte flag)
	{
		// True only if every bit of flag is set, so a combined flag requires all of them.
		return (state & flag) == flag;
	}
	
}
