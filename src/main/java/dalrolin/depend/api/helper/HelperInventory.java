package dalrolin.depend.api.helper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Item comparisons and access to the inventories of tiles.
 */
public class HelperInventory
{
	/** Same item, meta and NBT; the count does not matter. An empty stack only equals an empty one. */
	public static boolean areItemsEqualNoSize(ItemStack a, ItemStack b)
	{
		// When either stack is empty, they are equal only if both are.
		if(a.func_190926_b() || b.func_190926_b())
			return a.func_190926_b() == b.func_190926_b();
		return a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	/** A view of the handler that refuses inserting and/or extracting. */
	public static IItemHandler applyRestrictions(IItemHandler handler, boolean canInsert, boolean canExtract)
	{
		// The view reads through to handler on every call, so later changes in the handler show
		// through it.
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
				// Handing back the whole stack means nothing was taken.
				return canInsert ? handler.insertItem(slot, stack, simulate) : stack;
			}

			@Override
			public ItemStack extractItem(int slot, int amount, boolean simulate)
			{
				// An empty stack means nothing could be taken.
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
				// With inserting off, no slot reports any stack as valid.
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

	/** Moves as much as fits from every slot of from into to; true if anything moved. */
	public static boolean transferItemStacks(IItemHandler from, IItemHandler to)
	{
		boolean moved = false;
		for(int i = 0; i < from.getSlots(); i++)
		{
			// A simulated pull first, to learn what the slot would give without changing it.
			ItemStack stack = from.extractItem(i, Integer.MAX_VALUE, true);
			if(stack.func_190926_b())
				continue;
			// The amount that fits is the offered count minus what the simulated insert hands
			// back. For 64 offered and 10 back, 54 move.
			int n = stack.func_190916_E() - ItemHandlerHelper.insertItem(to, stack, true).func_190916_E();
			if(n > 0)
			{
				// Only the amount that fit is really extracted.
				ItemHandlerHelper.insertItem(to, from.extractItem(i, n, false), false);
				moved = true;
			}
		}
		return moved;
	}

	/** Spawns a copy of each entry's stack at pos; gives back the entries that went into the world. */
	public static List<SlotContent> ejectItemsIntoWorld(World world, BlockPos pos, List<SlotContent> items)
	{
		List<SlotContent> ejected = new ArrayList<>();
		for(SlotContent c : items)
		{
			ItemStack stack = c.handler.getStackInSlot(c.slot);
			// The spawned entity gets a copy and the slot is not emptied here. Only entries whose
			// entity spawned are returned, so only those should be removed.
			if(!stack.func_190926_b() && world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack.func_77946_l())))
				ejected.add(c);
		}
		return ejected;
	}

	/** One slot of a handler. */
	public static class SlotContent
	{
		public final IItemHandler handler;
		public final int slot;

		public SlotContent(IItemHandler handler, int slot)
		{
			this.handler = handler;
			this.slot = slot;
		}

		/** Empties the slot. */
		public void remove()
		{
			// A modifiable handler is cleared directly. Otherwise the slot's full count is
			// extracted.
			if(handler instanceof IItemHandlerModifiable)
				((IItemHandlerModifiable) handler).setStackInSlot(slot, ItemStack.field_190927_a);
			else
				handler.extractItem(slot, handler.getStackInSlot(slot).func_190916_E(), false);
		}
	}
}
