// Stand-in for Forge's FillBucketEvent (host, not rebuilt): a bucket used on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Unlike Forge's event, this carries no player, and no result or filled bucket to set.
 */
@Cancelable
public class FillBucketEvent extends Event
{
	private final ItemStack current;
	private final World world;
	private final RayTraceResult target;

	public FillBucketEvent(ItemStack current, World world, RayTraceResult target)
	{
		this.current = current;
		this.world = world;
		this.target = target;
	}

	public ItemStack getEmptyBucket()
	{
		return current;
	}

	public World getWorld()
	{
		return world;
	}

	public RayTraceResult getTarget()
	{
		return target;
	}
}
