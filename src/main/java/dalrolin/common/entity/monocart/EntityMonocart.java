package dalrolin.common.entity.monocart;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The monocart: it carries items and stops at the stations of its waypoint list.
 */
public class EntityMonocart extends EntityMonocartBase
{
	private BlockPos[] waypoints;

	public EntityMonocart(World w, BlockPos... waypoints)
	{
		super(w);
		this.waypoints = waypoints;
	}

	public BlockPos[] getWaypoint()
	{
		return waypoints;
	}
}
