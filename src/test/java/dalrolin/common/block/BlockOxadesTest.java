/*
 * Plants oxades seeds through item use and drives the crop by calling its random tick directly,
 * recording each age it passes through. The second test checks the bounding-box height and the
 * drops at given ages, without any placed block.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import dalrolin.common.item.FPItems;
import dalrolin.test.ModTest;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class BlockOxadesTest extends ModTest
{
	private final BlockPos ground = new BlockPos(0, 64, 0), pos = ground.func_177984_a();

	/**
	 * Gives the player one seed, uses it on the top face of the ground block, and returns the
	 * item's result.
	 */
	private EnumActionResult plant()
	{
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(FPItems.oxades_seed));
		return FPItems.oxades_seed.func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	@Test
	public void growsTwelveStagesOnFarmland()
	{
		world.func_175656_a(ground, Blocks.field_150346_d.func_176223_P());
		// Dirt refuses the seed, while farmland accepts it and creates the tile entity above.
		assertEquals(EnumActionResult.FAIL, plant());
		world.func_175656_a(ground, Blocks.field_150458_ak.func_176223_P());
		assertEquals(EnumActionResult.SUCCESS, plant());
		assertTrue(world.func_175625_s(pos) instanceof TileEntityOxades);

		Set<Integer> ages = new HashSet<>();
		// Over 2000 random ticks the crop must pass through all 12 ages, 0 to 11, and end at 11.
		for(int i = 0; i < 2000; i++)
		{
			ages.add(world.func_180495_p(pos).func_177229_b(BlockOxades.AGE));
			FPBlocks.oxades.func_180645_a(world, pos, world.func_180495_p(pos), world.field_73012_v);
		}
		assertEquals(12, ages.size());
		assertEquals(FPBlocks.oxades.func_176203_a(11), world.func_180495_p(pos));
	}

	@Test
	public void boxAndDropsFollowTheAge()
	{
		// Age 9 is 0.6875 high, that is 11/16, and age 0 is 2/16 high.
		assertEquals(0.6875, FPBlocks.oxades.func_185496_a(FPBlocks.oxades.func_176203_a(9), world, pos).field_72337_e, 1e-9);
		assertEquals(2 / 16D, FPBlocks.oxades.func_185496_a(FPBlocks.oxades.func_176203_a(0), world, pos).field_72337_e, 1e-9);
		// Age 11 yields a single item that is not the seed, while age 10 still drops the seed
		// first.
		List<ItemStack> ripe = FPBlocks.oxades.getDrops(world, pos, FPBlocks.oxades.func_176203_a(11), 0);
		assertEquals(1, ripe.size());
		assertSame(Items.field_151102_aT, ripe.get(0).func_77973_b());
		assertSame(FPItems.oxades_seed, FPBlocks.oxades.getDrops(world, pos, FPBlocks.oxades.func_176203_a(10), 0).get(0).func_77973_b());
	}
}
