/*
 * Places neon sand by item use and checks four things. Damage 2 must map to the GRUEN type, random
 * ticks must grow a crystal of that type above it, drops must keep the damage, and a falling block
 * must land with its state unchanged.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import dalrolin.common.block.BlockCristal.EnumCristalType;
import dalrolin.test.ModTest;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class BlockNeonSandTest extends ModTest
{
	private final BlockPos ground = new BlockPos(0, 64, 0), pos = ground.func_177984_a();

	@Test
	public void growsCrystalOfItsTypeAndKeepsTypeInDrops()
	{
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		ItemStack stack = new ItemStack(FPBlocks.neonsand, 1, 2);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		stack.func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		IBlockState sand = world.func_180495_p(pos);
		assertEquals(EnumCristalType.GRUEN, sand.func_177229_b(BlockNeonSand.type));

		// Random ticks are called directly, up to 3000 times, and stop as soon as the space above
		// is no longer air.
		for(int i = 0; i < 3000 && world.func_175623_d(pos.func_177984_a()); i++)
			FPBlocks.neonsand.func_180645_a(world, pos, sand, world.field_73012_v);
		assertEquals(FPBlocks.cristal.func_176223_P().func_177226_a(BlockCristal.type, EnumCristalType.GRUEN), world.func_180495_p(pos.func_177984_a()));

		// The single drop carries damage 2, which comes from the sand's type.
		List<ItemStack> drops = FPBlocks.neonsand.getDrops(world, pos, sand, 0);
		assertEquals(1, drops.size());
		assertEquals(2, drops.get(0).func_77960_j());
	}

	@Test
	public void fallsKeepingItsType()
	{
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		IBlockState blue = FPBlocks.neonsand.func_176203_a(3);
		world.func_175656_a(pos.func_177981_b(4), blue);
		// A metadata-3 block set four blocks up lands on the stone within three ticks with the
		// same state, and its start position is left as air.
		for(int i = 0; i < 3; i++)
			world.tick();
		assertEquals(blue, world.func_180495_p(pos));
		assertTrue(world.func_175623_d(pos.func_177981_b(4)));
	}
}
