package dalrolin.common.entity.monocart;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The monocart: it carries items and stops at the stations of its waypoint list.
 */
public class EntityMonocart extends EntityMonocartBase
{
	private BlockPos[] waypoints;
	private final ItemStackHandler inventory = new ItemStackHandler(27);

	public EntityMonocart(World w, BlockPos... waypoints)
	{
		super(w);
		this.waypoints = waypoints;
	}

	public ItemStackHandler getInventory()
	{
		return inventory;
	}

	public BlockPos[] getWaypoint()
	{
		return waypoints;
	}
}
