/*
 * Drives BlockMenelausMushroms by calling its tick method directly on a fixed position, first to
 * age a blauling mushroom and watch it spread, then to check that a full 3 x 3 patch of mature
 * mushrooms turns the sand under the centre red.
 */
package dalrolin.common.block.terrain;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.terrain.BlockMenelausMushroms.EnumMushroom;
import dalrolin.test.ModTest;

import net.minecraft.block.BlockSand;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class BlockMenelausMushromsTest extends ModTest
{
	private final BlockPos pos = new BlockPos(0, 64, 0);
	private final BlockMenelausMushroms block = (BlockMenelausMushroms) FPBlocks.menelausMushroom;

	/**
	 * Builds a blauling state of the given age; the checks below compare states with == and
	 * assertEquals against these values.
	 */
	private IBlockState mushroom(int age)
	{
		return block.func_176223_P().func_177226_a(BlockMenelausMushroms.AGE, age).func_177226_a(BlockMenelausMushroms.TYPE, EnumMushroom.blauling);
	}

	private void tick(BlockPos p)
	{
		block.func_180650_b(world, p, world.func_180495_p(p), world.field_73012_v);
	}

	@Test
	public void agesThenSpreads()
	{
		// A 13 x 13 floor of Blocks.field_150391_bh one below pos covers every spot within 6
		// blocks that the spread loop scans.
		for(int x = -6; x <= 6; x++)
			for(int z = -6; z <= 6; z++)
				world.func_175656_a(pos.func_177982_a(x, -1, z), Blocks.field_150391_bh.func_176223_P());
		world.func_175656_a(pos, mushroom(0));
		// Three ticks take age 0 to 3, one stage per tick; age 3 gives metadata 13 and damage-drop
		// value 1.
		for(int i = 0; i < 3; i++)
			tick(pos);
		assertEquals(mushroom(3), world.func_180495_p(pos));
		assertEquals(13, block.func_176201_c(mushroom(3)));
		assertEquals(1, block.func_180651_a(mushroom(3)));

		int found = 0;
		// Ticks until a new age-0 mushroom appears on the layer, at most 500 times; since the loop
		// stops as soon as found is non-zero, the check on 1 means that tick added just one.
		for(int i = 0; i < 500 && found == 0; i++)
		{
			tick(pos);
			for(int x = -6; x <= 6; x++)
				for(int z = -6; z <= 6; z++)
					if(world.func_180495_p(pos.func_177982_a(x, 0, z)) == mushroom(0))
						found++;
		}
		assertEquals(1, found);
	}

	@Test
	public void enoughMushroomsTurnSandRed()
	{
		IBlockState red = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
		for(int x = -1; x <= 1; x++)
			for(int z = -1; z <= 1; z++)
			{
				world.func_175656_a(pos.func_177982_a(x, -1, z), FPBlocks.sand.func_176223_P());
				// Eight mushrooms around and on the centre, with the corner (1, 1) left empty.
				if(x != 1 || z != 1)
					world.func_175656_a(pos.func_177982_a(x, 0, z), mushroom(3));
			}
		// 300 ticks with one spot missing leave the sand unchanged; after the corner is filled, up
		// to 1000 ticks are allowed for the sand under the centre to turn red.
		for(int i = 0; i < 300; i++)
			tick(pos);
		assertEquals(FPBlocks.sand.func_176223_P(), world.func_180495_p(pos.func_177977_b()));

		world.func_175656_a(pos.func_177982_a(1, 0, 1), mushroom(3));
		for(int i = 0; i < 1000 && world.func_180495_p(pos.func_177977_b()) != red; i++)
			tick(pos);
		assertEquals(red, world.func_180495_p(pos.func_177977_b()));
	}
}
