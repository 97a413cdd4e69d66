package dalrolin.depend.api.helper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A snapshot of the block states between two corners (the upper one exclusive). Its blocks sit
 * relative to the middle block of the region; they are drawn turned by the rotation (degrees,
 * right-handed) about the axis of the facing, around the centre point.
 */
public class MiniWorld
{
	final IBlockState[][][] states;
	final BlockPos from, middle;
	final EnumFacing face;
	final Vec3d center;
	/**
	 * Not final: setRotation changes it between draws while the captured blocks stay.
	 */
	float rotation;

	public MiniWorld(World w, BlockPos from, BlockPos to, EnumFacing face, Vec3d center)
	{
		// Size per axis is to minus from. A negative size throws on allocation; a zero size
		// captures nothing.
		int sx = to.func_177958_n() - from.func_177958_n(), sy = to.func_177956_o() - from.func_177956_o(), sz = to.func_177952_p() - from.func_177952_p();
		states = new IBlockState[sx][sy][sz];
		for(int x = 0; x < sx; x++)
			for(int y = 0; y < sy; y++)
				for(int z = 0; z < sz; z++)
					states[x][y][z] = w.func_180495_p(from.func_177982_a(x, y, z));
		this.from = from;
		// Rounds down: size 3 gives offset 1, size 4 gives 2.
		this.middle = from.func_177982_a(sx / 2, sy / 2, sz / 2);
		this.face = face;
		this.center = center;
	}

	public void setRotation(float degrees)
	{
		rotation = degrees;
	}

	/** The captured state at a world position; air outside the region. */
	public IBlockState getState(BlockPos pos)
	{
		int x = pos.func_177958_n() - from.func_177958_n(), y = pos.func_177956_o() - from.func_177956_o(), z = pos.func_177952_p() - from.func_177952_p();
		// Checks run left to right, so an empty dimension returns air before any deeper array is
		// indexed.
		if(x < 0 || y < 0 || z < 0 || x >= states.length || y >= states[0].length || z >= states[0][0].length)
			return Blocks.field_150350_a.func_176223_P();
		return states[x][y][z];
	}
}
