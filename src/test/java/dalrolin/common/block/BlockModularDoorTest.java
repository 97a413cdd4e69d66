/*
 * Fills a two-by-two-by-two cube with east-facing modular doors and drives it with clicks and
 * world ticks. The plane at x 0 opens first while the plane at x -1 waits. Each door's size then
 * shrinks tick by tick and sets its collision box. Once the front plane has fully shrunk, the back
 * plane opens in turn.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.client.render.block.RenderModularDoor;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class BlockModularDoorTest extends MachineTest
{
	@Test
	public void rightClickOpensThePlanePieceByPieceAndClosesAgain()
	{
		IBlockState east = FPBlocks.modularDoor.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, EnumFacing.EAST);
		for(int x = -1; x <= 0; x++)
			for(int y = 64; y <= 65; y++)
				for(int z = 0; z <= 1; z++)
					world.func_175656_a(new BlockPos(x, y, z), east);
		BlockPos front = new BlockPos(0, 64, 0), back = new BlockPos(-1, 65, 1);
		// Clicking the front block opens all four blocks of its x 0 plane and none of the plane
		// behind. While they move, the blocks render only through the tile renderer.
		click(front);
		for(int y = 64; y <= 65; y++)
			for(int z = 0; z <= 1; z++)
				assertTrue(world.func_180495_p(new BlockPos(0, y, z)).func_177229_b(BlockModularDoor.OPEN));
		assertFalse(world.func_180495_p(back).func_177229_b(BlockModularDoor.OPEN));
		assertEquals(EnumBlockRenderType.INVISIBLE, world.func_180495_p(front).func_185901_i());

		for(int i = 0; i < 8; i++)
			world.tick();
		// Size falls by one per tick from 16, so eight ticks leave 8, and the box then reaches
		// 8/16 = 0.5 along x.
		assertEquals(8F, door(front).getSize(), 0);
		assertEquals(0.5, box(front).field_72336_d, 1e-6);

		for(int i = 0; i < 30; i++)
			world.tick();
		// At size 0 the block has no collision box. By then the back plane has opened and marked
		// itself complete, held at the minimum size.
		assertEquals(0F, door(front).getSize(), 0);
		assertNull(box(front));
		assertTrue(world.func_180495_p(back).func_177229_b(BlockModularDoor.OPEN));
		assertTrue(world.func_180495_p(back).func_177229_b(BlockModularDoor.COMPLETE));
		assertEquals(TileEntityModularDoor.MIN, door(back).getSize(), 0);

		// A second click closes the back plane at once and starts the front plane closing. Forty
		// ticks grow it back to size 16, with a full box and a normal model render.
		click(front);
		assertFalse(world.func_180495_p(back).func_177229_b(BlockModularDoor.OPEN));
		assertTrue(world.func_180495_p(front).func_177229_b(BlockModularDoor.OPEN));
		for(int i = 0; i < 40; i++)
			world.tick();
		IBlockState state = world.func_180495_p(front);
		assertFalse(state.func_177229_b(BlockModularDoor.OPEN));
		assertTrue(state.func_177229_b(BlockModularDoor.COMPLETE));
		assertEquals(16F, door(front).getSize(), 0);
		assertEquals(1.0, box(front).field_72336_d, 0);
		assertEquals(EnumBlockRenderType.MODEL, state.func_185901_i());
		assertTrue(TileEntityRendererDispatcher.field_147556_a.<TileEntityModularDoor>func_147547_b(door(front)) instanceof RenderModularDoor);
	}

	private TileEntityModularDoor door(BlockPos pos)
	{
		return (TileEntityModularDoor) world.func_175625_s(pos);
	}

	private net.minecraft.util.math.AxisAlignedBB box(BlockPos pos)
	{
		return FPBlocks.modularDoor.func_180646_a(world.func_180495_p(pos), world, pos);
	}
}
