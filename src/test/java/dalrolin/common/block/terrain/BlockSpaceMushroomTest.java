/*
 * Checks what BlockSpaceMushroom drops and offers as its pick item: the stem state (meta 10) gives
 * itself, while the cap state (meta 3) gives FPBlocks.sapling meta 0, by chance when dropped.
 */
package dalrolin.common.block.terrain;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import dalrolin.common.block.FPBlocks;
import dalrolin.test.ModTest;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class BlockSpaceMushroomTest extends ModTest
{
	private final BlockPos pos = new BlockPos(0, 70, 0);
	private final BlockSpaceMushroom block = (BlockSpaceMushroom) FPBlocks.mushroom;

	/**
	 * Compares with the Item form of a block; block is typed Object and cast, so any FPBlocks
	 * field can be passed.
	 */
	private void assertStack(ItemStack s, Object block, int meta)
	{
		assertSame(Item.func_150898_a((net.minecraft.block.Block) block), s.func_77973_b());
		assertEquals(meta, s.func_77960_j());
	}

	@Test
	public void stemDropsItselfOtherPartsSaplings()
	{
		IBlockState stem = block.func_176203_a(10), cap = block.func_176203_a(3);
		List<ItemStack> drops = block.getDrops(world, pos, stem, 0);
		assertEquals(1, drops.size());
		assertStack(drops.get(0), FPBlocks.mushroom, 10);

		int saplings = 0;
		// Across 1000 rolls without fortune, between 150 and 250 saplings must drop in total, an
		// average near 0.2 per roll.
		for(int i = 0; i < 1000; i++)
			for(ItemStack s : block.getDrops(world, pos, cap, 0))
			{
				assertStack(s, FPBlocks.sapling, 0);
				saplings++;
			}
		assertTrue(saplings > 150 && saplings < 250);
		// With fortune 2 a single roll gives two or three stacks.
		int withFortune = block.getDrops(world, pos, cap, 2).size();
		assertTrue(withFortune == 2 || withFortune == 3);

		world.func_175656_a(pos, stem);
		// Both pick paths agree with the drops: the stem picks itself and the cap picks the
		// sapling.
		assertStack(block.getPickBlock(stem, null, world, pos, player), FPBlocks.mushroom, 10);
		world.func_175656_a(pos, cap);
		assertStack(block.getPickBlock(cap, null, world, pos, player), FPBlocks.sapling, 0);
		assertStack(block.func_180643_i(stem), FPBlocks.mushroom, 10);
		assertStack(block.func_180643_i(cap), FPBlocks.sapling, 0);
	}
}
