package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.gui.FPGuiHandler;
import dalrolin.test.ModTest;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;

public class BlockModulTest extends ModTest
{
	private final BlockPos pos = new BlockPos(5, 64, 5);

	@Test
	public void modesOpenTheirGuiAndHoldTheirTile()
	{
		Block[] blocks = {FPBlocks.modul1, FPBlocks.modul2, FPBlocks.modul3, FPBlocks.modul4};
		int[] guis = {FPGuiHandler.Modul1, FPGuiHandler.Modul2, FPGuiHandler.Modul3, -1};
		Class<?>[] tiles = {TileEntityModulT1.class, TileEntityModulT2.class, TileEntityModulT3.class, TileEntityModulT1Calculation.class};
		for(int i = 0; i < 4; i++)
		{
			world.func_175656_a(pos, blocks[i].func_176203_a(5));
			IBlockState state = world.func_180495_p(pos);
			assertSame(tiles[i], world.func_175625_s(pos).getClass());
			assertEquals(guis[i], GuiSpy.opened(() -> assertTrue(state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0))));
		}
	}

	@Test
	public void placedByItemFacesThePlacerWithTheItemColour()
	{
		world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		ItemStack it = new ItemStack(FPBlocks.modul2, 1, 9);
		assertEquals("tile.modul_2_s", it.func_77977_a());
		player.field_70177_z = 90;
		player.func_184611_a(EnumHand.MAIN_HAND, it);
		it.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		IBlockState state = world.func_180495_p(pos.func_177984_a());
		assertEquals(2, (int) state.func_177229_b(BlockColorRotateable.color));
		assertEquals(EnumFacing.EAST, state.func_177229_b(BlockColorRotateable.facing));
		assertEquals(8 + EnumFacing.EAST.func_176736_b(), FPBlocks.modul2.func_176201_c(state));
		assertEquals(8, FPBlocks.modul2.func_180651_a(state));
		assertEquals(EnumFacing.SOUTH, FPBlocks.modul2.func_185499_a(state, Rotation.CLOCKWISE_90).func_177229_b(BlockColorRotateable.facing));
		for(int meta = 0; meta < 12; meta++)
			assertEquals(meta, FPBlocks.scanner.func_176201_c(FPBlocks.scanner.func_176203_a(meta)));
	}

	@Test
	public void scannerOpensItsGuiAndShowsItsTileOn()
	{
		world.func_175656_a(pos, FPBlocks.scanner.func_176203_a(4));
		IBlockState state = world.func_180495_p(pos);
		TileEntityScannerBlock tile = (TileEntityScannerBlock) world.func_175625_s(pos);
		assertFalse(state.func_185899_b(world, pos).func_177229_b(BlockScanner.on));
		tile.on = true;
		assertTrue(state.func_185899_b(world, pos).func_177229_b(BlockScanner.on));
		assertEquals(FPGuiHandler.Scanner, GuiSpy.opened(() -> state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0)));
		assertEquals("tile.scanner_block_2", new ItemStack(FPBlocks.scanner, 1, 9).func_77977_a());
	}
}
