// Stand-in for Forge's ExplosionEvent (host, not rebuilt): the blocks an explosion is about to destroy.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event
{
	private final World world;
	private final Explosion explosion;

	public ExplosionEvent(World world, Explosion explosion)
	{
		this.world = world;
		this.explosion = explosion;
	}

	public World getWorld()
	{
		return world;
	}

	public Explosion getExplosion()
	{
		return explosion;
	}

	/**
	 * Forge's Detonate also gives the entities the explosion hits, but this stub gives only the
	 * blocks.
	 */
	public static class Detonate extends ExplosionEvent
	{
		public Detonate(World world, Explosion explosion)
		{
			super(world, explosion);
		}

		public List<BlockPos> getAffectedBlocks()
		{
			return getExplosion().func_180343_e();
		}
	}
}
