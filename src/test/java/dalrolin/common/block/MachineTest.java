/*
 * Helper base for block tests that acts the way a player does. place puts the given stack in the
 * main hand and uses it on the top face of a stone block set at ground, then returns the position
 * above ground. click right-clicks the block at a position with this test swapped in as the mod's
 * GUI handler, so a server-side GUI request only records its id here. meta reads the metadata of
 * the block state at a position.
 */
package dalrolin.common.block;

import static org.junit.Assert.assertTrue;

import dalrolin.common.FPMain;
import dalrolin.test.ModTest;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Places and right-clicks blocks as the player would, and tells which GUI id a click asked for.
 */
abstract class MachineTest extends ModTest implements IGuiHandler
{
	/**
	 * Last id passed to getServerGuiElement; click sets it to -1 first, so a click that opens no
	 * GUI returns -1.
	 */
	private int gui;

	BlockPos place(ItemStack it, BlockPos ground)
	{
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, it);
		it.func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		return ground.func_177984_a();
	}

	/** The GUI id the handled click asked for, -1 for none. */
	int click(BlockPos pos)
	{
		// The previous handler is kept and put back in the finally block, so later tests see it
		// again even when the assertion below fails.
		IGuiHandler old = NetworkRegistry.INSTANCE.getGuiHandler(FPMain.instance);
		NetworkRegistry.INSTANCE.registerGuiHandler(FPMain.instance, this);
		gui = -1;
		IBlockState state = world.func_180495_p(pos);
		try
		{
			// The click must report that it was handled, or the test fails here before any id is
			// returned.
			assertTrue(state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
		}
		finally
		{
			NetworkRegistry.INSTANCE.registerGuiHandler(FPMain.instance, old);
		}
		return gui;
	}

	int meta(BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().func_176201_c(state);
	}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer pl, World w, int x, int y, int z)
	{
		// Records the requested id and opens nothing, which is why click can read the id right
		// after the block handled the click.
		gui = id;
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer pl, World w, int x, int y, int z)
	{
		return null;
	}
}
