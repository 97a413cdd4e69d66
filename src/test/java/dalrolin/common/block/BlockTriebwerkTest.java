package dalrolin.common.block;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import dalrolin.test.ModTest;

import net.minecraft.block.BlockLever;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class BlockTriebwerkTest extends ModTest
{
	@Test
	public void keepsItsColoursAndTurnsOnWithPower()
	{
		BlockPos ground = new BlockPos(7, 64, 7);
		BlockPos pos = ground.func_177984_a();
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(FPBlocks.triebwerk, 1, 13));
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		TileEntityTriebwerk tile = (TileEntityTriebwerk) world.func_175625_s(pos);
		assertEquals(13, tile.getCurentMeta());
		IBlockState actual = world.func_180495_p(pos).func_185899_b(world, pos);
		assertEquals(2, actual.func_177229_b((PropertyInteger) FPBlocks.triebwerk.func_176194_O().func_185920_a("bg")).intValue());
		assertEquals(3, actual.func_177229_b((PropertyInteger) FPBlocks.triebwerk.func_176194_O().func_185920_a("fg")).intValue());

		BlockPos lever = pos.func_177972_a(EnumFacing.NORTH);
		world.func_175656_a(lever, Blocks.field_150442_at.func_176223_P());
		world.func_175656_a(lever, Blocks.field_150442_at.func_176223_P().func_177226_a(BlockLever.field_176359_b, true));
		assertEquals(8, FPBlocks.triebwerk.func_176201_c(world.func_180495_p(pos)));
		assertSame(tile, world.func_175625_s(pos));
		world.func_175656_a(lever, Blocks.field_150442_at.func_176223_P());
		assertEquals(2, FPBlocks.triebwerk.func_176201_c(world.func_180495_p(pos)));

		assertEquals(13, FPBlocks.triebwerk.getPickBlock(world.func_180495_p(pos), null, world, pos, player).func_77960_j());
		world.func_175655_b(pos, true);
		List<EntityItem> drops = world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(2, 2, 2)));
		assertEquals(1, drops.size());
		assertEquals(13, drops.get(0).func_92059_d().func_77960_j());
	}
}
