// Stand-in for Forge's BlockEvent (host, not rebuilt): a player breaking or placing a block.
package net.minecraftforge.event.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Holds only the world and position, while Forge's BlockEvent also carries the block state.
 */
public class BlockEvent extends Event
{
	private final World world;
	private final BlockPos pos;

	public BlockEvent(World world, BlockPos pos)
	{
		this.world = world;
		this.pos = pos;
	}

	public World getWorld()
	{
		return world;
	}

	public BlockPos getPos()
	{
		return pos;
	}

	@Cancelable
	public static class BreakEvent extends BlockEvent
	{
		public BreakEvent(World world, BlockPos pos)
		{
			super(world, pos);
		}
	}

	@Cancelable
	public static class PlaceEvent extends BlockEvent
	{
		public PlaceEvent(World world, BlockPos pos)
		{
			super(world, pos);
		}
	}
}
