package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.test.ModTest;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;

public class BlockNeonEngineTest extends ModTest
{
	@Test
	public void placedFacingThePlacerAndRotates()
	{
		BlockPos ground = new BlockPos(0, 64, 3);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		player.field_70177_z = 180;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(FPBlocks.neonEngine));
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		BlockPos pos = ground.func_177984_a();
		IBlockState state = world.func_180495_p(pos);
		assertEquals(EnumFacing.SOUTH, state.func_177229_b(BlockRotateableTile.facing));
		assertTrue(world.func_175625_s(pos) instanceof TileEntityNeonEngine);
		assertEquals(EnumFacing.SOUTH.func_176745_a(), FPBlocks.neonEngine.func_176201_c(state));
		assertEquals(0, FPBlocks.neonEngine.func_180651_a(state));
		assertEquals(EnumFacing.WEST, FPBlocks.neonEngine.func_185499_a(state, Rotation.CLOCKWISE_90).func_177229_b(BlockRotateableTile.facing));
		assertEquals(EnumFacing.NORTH, FPBlocks.neonEngine.func_185471_a(state, Mirror.LEFT_RIGHT).func_177229_b(BlockRotateableTile.facing));
	}
}
