/*
 * Tests the sapling holder's filter, its planting and its plant-type checks through three helpers.
 * The helpers place the holder by metadata, right-click it, and read the filled flag from its
 * actual state. Right-clicking sets or clears the filter or plants from the held stack. The item
 * handler on the top face accepts only filter matches, one at a time, and a world tick plants the
 * held sapling once the space above is free.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.test.ModTest;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class BlockSaplingHolderTest extends ModTest
{
	private final BlockPos pos = new BlockPos(2, 64, 2);

	/**
	 * Sets the holder state directly at pos and returns the tile entity that this creates.
	 */
	private TileEntitySaplingHolder place(int meta)
	{
		world.func_175656_a(pos, FPBlocks.saplingHolder.func_176203_a(meta));
		return (TileEntitySaplingHolder) world.func_175625_s(pos);
	}

	private boolean click()
	{
		return FPBlocks.saplingHolder.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	/**
	 * Filled is read from the actual state, so it follows the tile's filter rather than the stored
	 * metadata.
	 */
	private boolean filled()
	{
		return FPBlocks.saplingHolder.func_176221_a(world.func_180495_p(pos), world, pos).func_177229_b(BlockSaplingHolder.filled);
	}

	@Test
	public void rightClickSetsFilterPlantsAndClears()
	{
		TileEntitySaplingHolder tile = place(0);
		ItemStack sapling = new ItemStack(Blocks.field_150345_g, 5);
		player.func_184611_a(EnumHand.MAIN_HAND, sapling);
		// The first click with saplings only records one as the filter. The held stack keeps all
		// five, and nothing is planted yet.
		assertTrue(click());
		assertTrue(ItemStack.func_77989_b(new ItemStack(Blocks.field_150345_g, 1), tile.getFilter()));
		assertEquals(5, sapling.func_190916_E());
		assertTrue(filled());
		assertTrue(world.func_175623_d(pos.func_177984_a()));

		// With the filter set, the next click plants a sapling above the holder and uses one from
		// the hand, leaving four.
		assertTrue(click());
		assertSame(Blocks.field_150345_g, world.func_180495_p(pos.func_177984_a()).func_177230_c());
		assertEquals(4, sapling.func_190916_E());

		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150346_d));
		// A non-matching item is refused and leaves the filter as it was. An empty hand then
		// clears the filter.
		assertFalse(click());
		assertFalse(tile.getFilter().func_190926_b());
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		click();
		assertTrue(tile.getFilter().func_190926_b());
		assertTrue(ItemStack.field_190927_a.func_190926_b());
		assertFalse(filled());
	}

	@Test
	public void hopperInsertsOnlyTheFilterAndTheTickPlantsIt()
	{
		TileEntitySaplingHolder tile = place(0);
		world.func_175656_a(pos.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		IItemHandler handler = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		// With no filter set, all three saplings come back.
		assertEquals(3, ItemHandlerHelper.insertItem(handler, new ItemStack(Blocks.field_150345_g, 3), false).func_190916_E());
		// The filter is set from a stack of 7, yet dirt is refused. Of three saplings only one is
		// taken, so two come back, and a further three all come back because the slot is full.
		tile.setFilter(new ItemStack(Blocks.field_150345_g, 7));
		assertEquals(2, ItemHandlerHelper.insertItem(handler, new ItemStack(Blocks.field_150346_d, 2), false).func_190916_E());
		assertEquals(2, ItemHandlerHelper.insertItem(handler, new ItemStack(Blocks.field_150345_g, 3), false).func_190916_E());
		assertEquals(3, ItemHandlerHelper.insertItem(handler, new ItemStack(Blocks.field_150345_g, 3), false).func_190916_E());
		// Nothing can be pulled back out through the top face.
		assertTrue(handler.extractItem(0, 1, false).func_190926_b());

		// Stone above blocks planting, so the tick leaves the one sapling in the slot. The slot
		// and the filter both survive a save and load.
		world.tick();
		assertEquals(1, handler.getStackInSlot(0).func_190916_E());
		TileEntitySaplingHolder copy = new TileEntitySaplingHolder();
		copy.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
		assertTrue(ItemStack.func_77989_b(tile.getFilter(), copy.getFilter()));
		assertEquals(1, copy.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).getStackInSlot(0).func_190916_E());

		// Once the stone is removed, the next tick plants the sapling and empties the slot.
		world.func_175698_g(pos.func_177984_a());
		world.tick();
		assertSame(Blocks.field_150345_g, world.func_180495_p(pos.func_177984_a()).func_177230_c());
		assertTrue(handler.getStackInSlot(0).func_190926_b());
	}

	@Test
	public void typesSustainTheirPlantType()
	{
		world.func_175656_a(pos.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		EnumPlantType[] types = {EnumPlantType.Plains, EnumPlantType.Desert, EnumPlantType.Nether};
		// With stone above, metadata 0, 1 and 2 each accept only Plains, Desert and Nether, in
		// that order.
		for(int meta = 0; meta < 3; meta++)
		{
			IBlockState state = place(meta).func_145831_w().func_180495_p(pos);
			for(int t = 0; t < 3; t++)
				assertEquals(meta == t, FPBlocks.saplingHolder.canSustainPlant(state, world, pos, EnumFacing.UP, plant(types[t])));
		}
		// With the space above cleared, the metadata-2 holder placed last also accepts a Desert
		// plant.
		world.func_175698_g(pos.func_177984_a());
		assertTrue(FPBlocks.saplingHolder.canSustainPlant(world.func_180495_p(pos), world, pos, EnumFacing.UP, plant(EnumPlantType.Desert)));
	}

	/**
	 * Builds a plant of the given type whose plant state is the same block the tests plant.
	 */
	private static IPlantable plant(EnumPlantType type)
	{
		return new IPlantable()
		{
			@Override
			public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
			{
				return type;
			}

			@Override
			public IBlockState getPlant(IBlockAccess world, BlockPos pos)
			{
				return Blocks.field_150345_g.func_176223_P();
			}
		};
	}
}
