/*
 * Places a synchronizer facing the player and uses its first inventory slots as a set of stacks to
 * wait for. Items from the top face are taken only up to the count each slot asks for. When the
 * last piece arrives, the whole set moves into the chest on the output face at once. The save test
 * checks that an empty slot between filters survives NBT.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.test.ModTest;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class BlockSyncronizerTest extends ModTest
{
	private final BlockPos ground = new BlockPos(0, 63, 0);

	/**
	 * Short form for a stack of n of a block.
	 */
	private static ItemStack stack(net.minecraft.block.Block b, int n)
	{
		return new ItemStack(b, n);
	}

	@Test
	public void releasesTheWholeSetIntoTheOutputFace()
	{
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// Standing at z 4.5 with yaw 180, the player looks north at the block, so its output faces
		// south, toward the player.
		player.func_70012_b(0.5, 64, 4.5, 180F, 0F);
		ItemStack item = new ItemStack(FPBlocks.syncronizer);
		player.func_184611_a(EnumHand.MAIN_HAND, item);
		item.func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		BlockPos pos = ground.func_177984_a();
		EnumFacing out = world.func_180495_p(pos).func_177229_b(BlockRotateableTile.facing);
		assertEquals(EnumFacing.SOUTH, out);
		TileEntitySyncronizer tile = (TileEntitySyncronizer) world.func_175625_s(pos);
		// Slot 0 asks for two of one block and slot 1 for one of another.
		tile.getInventory().setStackInSlot(0, stack(Blocks.field_150347_e, 2));
		tile.getInventory().setStackInSlot(1, stack(Blocks.field_150346_d, 1));
		// a view that reads past the filters adds an empty entry, which asks for nothing
		assertTrue(tile.getInventory().getStackInSlot(2).func_190926_b());
		world.func_175656_a(pos.func_177972_a(out), Blocks.field_150486_ae.func_176223_P());
		IItemHandler chest = world.func_175625_s(pos.func_177972_a(out)).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

		IItemHandler hopper = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		// Of three matching items, two fill slot 0's demand and one comes back. A block that is
		// not in the set is refused entirely.
		assertEquals(1, ItemHandlerHelper.insertItem(hopper, stack(Blocks.field_150347_e, 3), false).func_190916_E());
		assertEquals(4, ItemHandlerHelper.insertItem(hopper, stack(Blocks.field_150348_b, 4), false).func_190916_E());
		assertEquals(2, hopper.getStackInSlot(0).func_190916_E());
		// The set is still incomplete, so nothing has reached the chest.
		assertTrue(chest.getStackInSlot(0).func_190926_b());
		IItemHandler output = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, out);
		// The output face refuses items, even one the set still needs.
		assertEquals(1, output.insertItem(1, stack(Blocks.field_150346_d, 1), false).func_190916_E());

		// The single missing item completes the set. The set then moves into the chest slot by
		// slot and leaves the synchronizer empty.
		assertTrue(ItemHandlerHelper.insertItem(hopper, stack(Blocks.field_150346_d, 1), false).func_190926_b());
		assertTrue(ItemStack.func_77989_b(stack(Blocks.field_150347_e, 2), chest.getStackInSlot(0)));
		assertTrue(ItemStack.func_77989_b(stack(Blocks.field_150346_d, 1), chest.getStackInSlot(1)));
		assertTrue(hopper.getStackInSlot(0).func_190926_b());
		assertTrue(hopper.getStackInSlot(1).func_190926_b());
	}

	@Test
	public void saveKeepsFilterEntriesInLineWithTheirSlots()
	{
		TileEntitySyncronizer tile = new TileEntitySyncronizer();
		tile.getInventory().setStackInSlot(0, stack(Blocks.field_150347_e, 2));
		tile.getInventory().setStackInSlot(2, stack(Blocks.field_150346_d, 1));
		TileEntitySyncronizer copy = new TileEntitySyncronizer();
		copy.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
		// Filters at slots 0 and 2 reload as three slots with slot 1 still empty, so each entry
		// keeps its position.
		assertEquals(3, copy.getInventory().getSlots());
		assertTrue(copy.getInventory().getStackInSlot(1).func_190926_b());
		assertTrue(ItemStack.func_77989_b(stack(Blocks.field_150346_d, 1), copy.getInventory().getStackInSlot(2)));
	}
}
