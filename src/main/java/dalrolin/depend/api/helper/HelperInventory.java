package dalrolin.depend.api.helper;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Item comparisons and access to the inventories of tiles.
 */
public class HelperInventory
{
	/** Same item, meta and NBT; the count does not matter. An empty stack only equals an empty one. */
	public static boolean areItemsEqualNoSize(ItemStack a, ItemStack b)
	{
		if(a.func_190926_b() || b.func_190926_b())
			return a.func_190926_b() == b.func_190926_b();
		return a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	/** A view of the handler that refuses inserting and/or extracting. */
	public static IItemHandler applyRestrictions(IItemHandler handler, boolean canInsert, boolean canExtract)
	{
		return new IItemHandler()
		{
			@Override
			public int getSlots()
			{
				return handler.getSlots();
			}

			@Override
			public ItemStack getStackInSlot(int slot)
			{
				return handler.getStackInSlot(slot);
			}

			@Override
			public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
			{
				return canInsert ? handler.insertItem(slot, stack, simulate) : stack;
			}

			@Override
			public ItemStack extractItem(int slot, int amount, boolean simulate)
			{
				return canExtract ? handler.extractItem(slot, amount, simulate) : ItemStack.field_190927_a;
			}

			@Override
			public int getSlotLimit(int slot)
			{
				return handler.getSlotLimit(slot);
			}

			@Override
			public boolean isItemValid(int slot, ItemStack stack)
			{
				return canInsert && handler.isItemValid(slot, stack);
			}
		};
	}

	/** The item handler of the tile on that face, or null. */
	public static IItemHandler getHandler(TileEntity tile, EnumFacing face)
	{
		if(tile == null || !tile.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face))
			return null;
		return tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face);
	}
}
