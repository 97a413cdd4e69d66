/*
 * Checks the mendel berry crop: what a harvest drops at each age and which age the plant resets
 * to, which soils accept it, and how a ripe plant changes coloured neon sand under it. The plant
 * always sits at pos, one above soil, and each test sets the soil first because drops and
 * placement depend on it.
 */
package dalrolin.common.block.terrain;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import dalrolin.common.block.BlockCristal.EnumCristalType;
import dalrolin.common.block.BlockNeonSand;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.FPItems;
import dalrolin.test.ModTest;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class BlockMendelBerryTest extends ModTest
{
	/**
	 * pos is derived from soil in the same declaration, so soil has to be initialised first.
	 */
	private final BlockPos soil = new BlockPos(0, 64, 0), pos = soil.func_177984_a();
	private final BlockMendelBerry berry = (BlockMendelBerry) FPBlocks.mendelBerry;

	/**
	 * Places the plant at the given age, removes it as the player would, then collects every item
	 * entity in the world as the drop list.
	 */
	private List<ItemStack> harvest(int age)
	{
		IBlockState state = berry.func_185528_e(age);
		world.func_175656_a(pos, state);
		berry.removedByPlayer(state, world, pos, player, true);
		List<ItemStack> drops = new ArrayList<>();
		for(Entity e : world.field_72996_f)
			if(e instanceof EntityItem)
				drops.add(((EntityItem) e).func_92059_d());
		// Clearing the entity list keeps drops from this harvest out of the next one.
		world.field_72996_f.clear();
		return drops;
	}

	/**
	 * Requires exactly count stacks, each holding the same item instance as item and having
	 * metadata meta.
	 */
	private void assertDrops(List<ItemStack> drops, int count, Object item, int meta)
	{
		assertEquals(count, drops.size());
		for(ItemStack s : drops)
		{
			assertSame(item, s.func_77973_b());
			assertEquals(meta, s.func_77960_j());
		}
	}

	@Test
	public void harvestGivesFlowersBerriesOrSeedAndRegrows()
	{
		world.func_175656_a(soil, FPBlocks.dirt.func_176223_P());
		// Age 7 gives three foods meta 0 and age 5 three tools meta 47; both leave the plant at
		// age 2 instead of removing it.
		assertDrops(harvest(7), 3, FPItems.foods, 0);
		assertEquals(berry.func_185528_e(2), world.func_180495_p(pos));
		assertDrops(harvest(5), 3, FPItems.tools, 47);
		assertEquals(berry.func_185528_e(2), world.func_180495_p(pos));
		// At age 3 the drop is a single seed, and the pick item for a ripe plant is also the seed.
		assertDrops(berry.getDrops(world, pos, berry.func_185528_e(3), 0), 1, FPItems.mendel_seed, 0);
		assertEquals(FPItems.mendel_seed, berry.func_185473_a(world, pos, berry.func_185528_e(7)).func_77973_b());

		// On dirt meta 1 a ripe plant's drops grow to four stacks, with the seed last.
		world.func_175656_a(soil, FPBlocks.dirt.func_176203_a(1));
		List<ItemStack> lost = berry.getDrops(world, pos, berry.func_185528_e(7), 0);
		assertEquals(4, lost.size());
		assertSame(FPItems.mendel_seed, lost.get(3).func_77973_b());
	}

	@Test
	public void soilRules()
	{
		IBlockState plant = berry.func_176223_P();
		world.func_175656_a(soil, FPBlocks.dirt.func_176223_P());
		// Dirt meta 0 and neonsand accept the plant; dirt meta 1 and Blocks.field_150346_d do not.
		assertTrue(berry.func_180671_f(world, pos, plant));
		world.func_175656_a(soil, FPBlocks.dirt.func_176203_a(1));
		assertFalse(berry.func_180671_f(world, pos, plant));
		world.func_175656_a(soil, Blocks.field_150346_d.func_176223_P());
		assertFalse(berry.func_180671_f(world, pos, plant));
		world.func_175656_a(soil, FPBlocks.neonsand.func_176223_P());
		assertTrue(berry.func_180671_f(world, pos, plant));

		// Even with Blocks.field_150354_m as soil, using a seed on its top face puts the default
		// plant at pos.
		world.func_175656_a(soil, Blocks.field_150354_m.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(FPItems.mendel_seed));
		FPItems.mendel_seed.func_180614_a(player, world, soil, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		assertEquals(plant, world.func_180495_p(pos));
	}

	@Test
	public void ripePlantPurifiesNeonSand()
	{
		// red is neonsand of type ROT; a ripe plant must turn it to NEON.
		IBlockState red = FPBlocks.neonsand.func_176223_P().func_177226_a(BlockNeonSand.type, EnumCristalType.ROT);
		world.func_175656_a(soil, red);
		world.func_175656_a(pos, berry.func_185528_e(7));
		// Age 7 through the random-tick call and age 6 through func_176487_g both purify the soil
		// and replace the plant with Blocks.field_150330_I.
		berry.func_180645_a(world, pos, world.func_180495_p(pos), world.field_73012_v);
		assertEquals(EnumCristalType.NEON, world.func_180495_p(soil).func_177229_b(BlockNeonSand.type));
		assertSame(Blocks.field_150330_I, world.func_180495_p(pos).func_177230_c());

		world.func_175656_a(soil, red);
		world.func_175656_a(pos, berry.func_185528_e(6));
		berry.func_176487_g(world, pos, world.func_180495_p(pos));
		assertEquals(EnumCristalType.NEON, world.func_180495_p(soil).func_177229_b(BlockNeonSand.type));
		assertSame(Blocks.field_150330_I, world.func_180495_p(pos).func_177230_c());
	}
}
