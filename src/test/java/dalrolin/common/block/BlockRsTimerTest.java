/*
 * Runs a redstone timer for 180 ticks with max time 90, counting how many ticks it spends at each
 * of its nine metadata steps. It then checks that the timer emits power only at step 8.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class BlockRsTimerTest extends MachineTest
{
	@Test
	public void stepsThroughTheCycleAndPowersAtStepEight()
	{
		BlockPos pos = new BlockPos(2, 64, 2);
		world.func_175656_a(pos, FPBlocks.rsTimer.func_176223_P());
		TileEntityRsTimer tile = (TileEntityRsTimer) world.func_175625_s(pos);
		tile.setMaxTime(90);
		int[] ticksAt = new int[9];
		for(int i = 0; i < 180; i++)
		{
			world.tick();
			// Each of the nine steps must last 20 ticks, since 9 × 20 = 180. The east neighbour
			// reads power 15 only at step 8 and 0 at every other step.
			ticksAt[meta(pos)]++;
			assertEquals(meta(pos) == 8 ? 15 : 0, world.func_175687_A(pos.func_177972_a(EnumFacing.EAST)));
		}
		for(int step = 0; step < 9; step++)
			assertEquals(20, ticksAt[step]);
		assertSame(tile, world.func_175625_s(pos));
		assertEquals(0, FPBlocks.rsTimer.func_180651_a(world.func_180495_p(pos)));
		assertEquals(FPGuiHandler.RsTimer, click(pos));
	}
}
