/*
 * Asks a block, by world, position and state, whether it is a monocart waypoint and what its name
 * is.
 */
package dalrolin.api.interfaces;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockMonocartWaypoint
{
	boolean isWaypoint(World w, BlockPos pos, IBlockState state);

	String getName(World w, BlockPos pos, IBlockState state);
}
