/*
 * Checks four module blocks, the scanner and the neon engine. It covers which tile each state
 * holds, which GUI a click opens, how placement sets facing from the player's yaw, and how
 * rotating or mirroring moves that facing.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;

public class BlockModulTest extends MachineTest
{
	private final BlockPos pos = new BlockPos(5, 64, 5);

	@Test
	public void modesOpenTheirGuiAndHoldTheirTile()
	{
		Block[] blocks = {FPBlocks.modul1, FPBlocks.modul2, FPBlocks.modul3, FPBlocks.modul4};
		// The fourth module expects -1 from the click because it opens no GUI.
		int[] guis = {FPGuiHandler.Modul1, FPGuiHandler.Modul2, FPGuiHandler.Modul3, -1};
		Class<?>[] tiles = {TileEntityModulT1.class, TileEntityModulT2.class, TileEntityModulT3.class, TileEntityModulT1Calculation.class};
		for(int i = 0; i < 4; i++)
		{
			world.func_175656_a(pos, blocks[i].func_176203_a(5));
			assertSame(tiles[i], world.func_175625_s(pos).getClass());
			assertEquals(guis[i], click(pos));
		}
	}

	@Test
	public void placedFacingThePlacerWithTheItemColour()
	{
		ItemStack it = new ItemStack(FPBlocks.modul2, 1, 9);
		assertEquals("tile.modul_2_s", it.func_77977_a());
		// Yaw 90 turns the player toward negative x, so the block faces east, back at the placer.
		// The metadata is then 8 plus EAST's horizontal index 3, which gives 11.
		player.field_70177_z = 90;
		IBlockState state = world.func_180495_p(place(it, pos));
		assertEquals(8 + EnumFacing.EAST.func_176736_b(), FPBlocks.modul2.func_176201_c(state));
		// Item damage 9 places a block whose dropped damage is 8.
		assertEquals(8, FPBlocks.modul2.func_180651_a(state));
		// A clockwise quarter turn takes east to south.
		assertEquals(EnumFacing.SOUTH, FPBlocks.modul2.func_185499_a(state, Rotation.CLOCKWISE_90).func_177229_b(BlockColorRotateable.facing));
	}

	@Test
	public void scannerOpensItsGuiAndShowsItsTileOn()
	{
		world.func_175656_a(pos, FPBlocks.scanner.func_176203_a(4));
		IBlockState state = world.func_180495_p(pos);
		// The on flag is read from the tile through the actual state. So the same state object
		// reads false at first and true once the tile field is set.
		assertFalse(state.func_185899_b(world, pos).func_177229_b(BlockScanner.on));
		((TileEntityScannerBlock) world.func_175625_s(pos)).on = true;
		assertTrue(state.func_185899_b(world, pos).func_177229_b(BlockScanner.on));
		assertEquals(FPGuiHandler.Scanner, click(pos));
		assertEquals("tile.scanner_block_2", new ItemStack(FPBlocks.scanner, 1, 9).func_77977_a());
	}

	@Test
	public void neonEngineFacesThePlacerAndRotates()
	{
		// Yaw 180 makes the player look north, so the engine is placed facing south, toward the
		// player.
		player.field_70177_z = 180;
		IBlockState state = world.func_180495_p(place(new ItemStack(FPBlocks.neonEngine), pos));
		assertEquals(EnumFacing.SOUTH, state.func_177229_b(BlockRotateableTile.facing));
		assertTrue(world.func_175625_s(pos.func_177984_a()) instanceof TileEntityNeonEngine);
		assertEquals(0, FPBlocks.neonEngine.func_180651_a(state));
		// A clockwise quarter turn takes south to west, and a left-right mirror swaps south for
		// north.
		assertEquals(EnumFacing.WEST, FPBlocks.neonEngine.func_185499_a(state, Rotation.CLOCKWISE_90).func_177229_b(BlockRotateableTile.facing));
		assertEquals(EnumFacing.NORTH, FPBlocks.neonEngine.func_185471_a(state, Mirror.LEFT_RIGHT).func_177229_b(BlockRotateableTile.facing));
	}
}
