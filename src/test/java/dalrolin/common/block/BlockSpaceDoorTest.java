/*
 * Places a space door by item and checks the two-block grid it puts in front of itself. The grid
 * vanishes while the door is powered and when the door is broken. The assert helper compares each
 * cell with either the grid block at metadata 1 or air.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.block.BlockLever;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class BlockSpaceDoorTest extends MachineTest
{
	private final BlockPos ground = new BlockPos(0, 64, -10);
	private final BlockPos pos = ground.func_177984_a();

	@Test
	public void gridFollowsPowerAndGoesOnBreak()
	{
		place(new ItemStack(FPBlocks.spaceDoor), ground);
		// Unpowered, the door has metadata 8 and grid blocks in the two cells to its north.
		assertEquals(8, meta(pos));
		BlockPos cell1 = pos.func_177972_a(EnumFacing.NORTH), cell2 = cell1.func_177972_a(EnumFacing.NORTH);
		assertGrid(true, cell1, cell2);

		BlockPos lever = pos.func_177972_a(EnumFacing.EAST);
		// A powered lever to the east drops the metadata to 0 and removes the grid, and unpowering
		// restores both.
		world.func_175656_a(lever, Blocks.field_150442_at.func_176223_P().func_177226_a(BlockLever.field_176359_b, true));
		assertEquals(0, meta(pos));
		assertGrid(false, cell1, cell2);

		world.func_175656_a(lever, Blocks.field_150442_at.func_176223_P());
		assertEquals(8, meta(pos));
		assertGrid(true, cell1, cell2);
		// A plain block placed to the west leaves the grid alone. No item entities drop while the
		// grid is removed and rebuilt.
		world.func_175656_a(pos.func_177972_a(EnumFacing.WEST), Blocks.field_150348_b.func_176223_P());
		assertGrid(true, cell1, cell2);
		assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(cell2, pos.func_177982_a(1, 1, 1))).isEmpty());

		world.func_175698_g(pos);
		assertGrid(false, cell1, cell2);
	}

	@Test
	public void placedFromAboveOpensUpwards()
	{
		// With the player above the door, placement gives metadata 13 and the grid goes two cells
		// upward instead.
		player.func_70107_b(0.5, 66, -9.5);
		place(new ItemStack(FPBlocks.spaceDoor), ground);
		assertEquals(5 + 8, meta(pos));
		assertGrid(true, pos.func_177984_a(), pos.func_177981_b(2));
	}


	private void assertGrid(boolean there, BlockPos... cells)
	{
		for(BlockPos c : cells)
			assertEquals(there ? FPBlocks.metalGitterBlock.func_176203_a(1) : Blocks.air(), world.func_180495_p(c));
	}
}
