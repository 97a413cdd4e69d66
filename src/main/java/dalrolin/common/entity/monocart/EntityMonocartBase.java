/*
 * Monocart that moves along BlockMonoRailBasic rails one block at a time. Each tick it tells the
 * rail under it that it passes, even when paused. Unpaused, it picks a direction the rail shape
 * connects and moves every fourth tick to the next rail, one up on an ascending rail or one down
 * if no rail is level ahead. It moves only if that rail allows passing, then turns to follow the
 * new rail's shape.
 */
package dalrolin.common.entity.monocart;

import dalrolin.common.block.monorail.BlockMonoRailBasic;
import dalrolin.common.block.monorail.EnumMonorailStates;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A cart that runs along monorails: each tick it tells the rail it stands on that it passes, and unless paused
 * it moves on, entering the next rail only when that rail lets it pass.
 */
public abstract class EntityMonocartBase extends Entity
{
	private boolean paused;
	private EnumFacing moving;
	private float progress;

	public EntityMonocartBase(World w)
	{
		super(w);
		// Sets the cart's width and height.
		field_70130_N = 0.98F;
		field_70131_O = 0.7F;
	}

	public void setPaused(boolean paused)
	{
		this.paused = paused;
	}

	public boolean isPaused()
	{
		return paused;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		BlockPos pos = func_180425_c();
		IBlockState state = field_70170_p.func_180495_p(pos);
		// Off a rail, the cart does nothing.
		if(!(state.func_177230_c() instanceof BlockMonoRailBasic))
			return;
		BlockMonoRailBasic rail = (BlockMonoRailBasic) state.func_177230_c();
		rail.onMonocartPasses(field_70170_p, pos, state, this);
		if(paused)
			return;
		EnumMonorailStates shape = state.func_177229_b(rail.getPropertie(rail));
		// Keeps the current direction while the rail connects it. Otherwise it takes the cart's
		// facing, if connected, or the rail's first end.
		if(moving == null || !shape.connects(moving))
			moving = shape.connects(func_174811_aO()) ? func_174811_aO() : shape.a;
		// Four ticks of 0.25 make one step, so the cart moves at most one block every four ticks.
		progress += 0.25F;
		if(progress < 1F)
			return;
		// Reset even if the step is refused below, so a blocked cart tries again four ticks later.
		progress = 0F;
		BlockPos next = pos.func_177972_a(moving);
		// Climbing: the ascending rail rises toward end a, so moving that way the next rail is one
		// block higher.
		if(shape.isAscending() && shape.a == moving)
			next = next.func_177984_a();
		else if(!(field_70170_p.func_180495_p(next).func_177230_c() instanceof BlockMonoRailBasic))
			next = next.func_177977_b();
		IBlockState nextState = field_70170_p.func_180495_p(next);
		if(nextState.func_177230_c() instanceof BlockMonoRailBasic && ((BlockMonoRailBasic) nextState.func_177230_c()).canMonocartPass(field_70170_p, next, nextState, pos, state))
		{
			EnumMonorailStates nextShape = nextState.func_177229_b(((BlockMonoRailBasic) nextState.func_177230_c()).getPropertie(nextState.func_177230_c()));
			EnumFacing back = moving.func_176734_d();
			// The cart enters from the back side and leaves by the other end. For example, moving
			// east (back west) onto a rail with ends WEST and NORTH turns it north. A rail not
			// connecting to the back keeps the direction.
			moving = nextShape.a == back ? nextShape.b : nextShape.b == back ? nextShape.a : moving;
			// The cart is placed at the centre of the next rail block.
			func_70107_b(next.func_177958_n() + 0.5, next.func_177956_o(), next.func_177952_p() + 0.5);
		}
	}
}
