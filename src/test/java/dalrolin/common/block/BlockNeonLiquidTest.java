/*
 * Places neon liquid on a stone floor beside a water block. Its flow should turn the water into
 * neon sand and spread at level 1 on the other side. An entity touching the liquid should get a
 * paralysis effect.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.FPPotions;
import dalrolin.test.ModTest;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.BlockFluidClassic;

public class BlockNeonLiquidTest extends ModTest
{
	private final BlockPos pos = new BlockPos(0, 64, 0);

	@Test
	public void flowTurnsWaterIntoNeonSand()
	{
		for(int x = -2; x <= 2; x++)
			for(int z = -2; z <= 2; z++)
				world.func_175656_a(pos.func_177982_a(x, -1, z), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos.func_177982_a(1, 0, 0), Blocks.field_150355_j.func_176223_P());
		world.func_175656_a(pos, FPBlocks.neonLiquid.func_176223_P());
		// Six ticks are enough for the flow to reach both neighbours.
		for(int i = 0; i < 6; i++)
			world.tick();
		assertEquals(FPBlocks.neonsand.func_176223_P(), world.func_180495_p(pos.func_177982_a(1, 0, 0)));
		assertEquals(FPBlocks.neonLiquid.func_176223_P().func_177226_a(BlockFluidClassic.LEVEL, 1), world.func_180495_p(pos.func_177982_a(-1, 0, 0)));
	}

	@Test
	public void touchParalyses()
	{
		IBlockState state = FPBlocks.neonLiquid.func_176223_P();
		world.func_175656_a(pos, state);
		// Touching applies paralysis for 40 ticks at amplifier 1, and the liquid's light value is
		// 10.
		FPBlocks.neonLiquid.func_180634_a(world, pos, state, player);
		PotionEffect effect = player.func_70660_b(FPPotions.paralyze);
		assertEquals(40, effect.func_76459_b());
		assertEquals(1, effect.func_76458_c());
		assertEquals(10, state.func_185906_d());
	}
}
