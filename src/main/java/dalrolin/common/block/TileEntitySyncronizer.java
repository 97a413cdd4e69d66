/*
 * Collects items into slots laid out by a filter list, where each slot accepts only its filter
 * item up to the filter's count. When every filled filter slot is complete, it pushes the whole
 * set at once into the inventory on the block's output side. Items arrive through the capability,
 * and each change re-checks readiness through onContentsChanged, while the tick retries tryEject
 * every 22 ticks. The filter is edited through getInventory, which grows the list with empty
 * entries on demand, and DynamicInventory resizes its slots to follow the filter size. Filter and
 * items are saved together in NBT.
 */
package dalrolin.common.block;

import dalrolin.depend.api.helper.HelperInventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntitySyncronizer extends TileEntity implements ITickable
{
	/**
	 * Slot i of stacks uses filter entry i; an empty entry makes slot i accept nothing.
	 */
	private ArrayList<ItemStack> filter = new ArrayList<>(8);
	private DynamicInventory stacks = new DynamicInventory();
	/**
	 * Ticks left before the tick handler calls tryEject again; tryEject also resets it whenever
	 * the recipe is ready.
	 */
	private int ejectDelay = 0;
	
	@Override
	public void func_73660_a()
	{
		// Countdown: after ejectDelay is set to 21, the tick returns 21 times and runs tryEject
		// on the 22nd tick.
		if(ejectDelay-->0)
			return;
		ejectDelay = 21;
		tryEject();
	}
	
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) 
	{
		super.func_189515_b(nbt);
		
		NBTTagList list = new NBTTagList();
		
		// Empty entries are written too, so each filter entry keeps the index of its item slot.
		for(ItemStack it : filter)
		{
			list.func_74742_a((it == null ? ItemStack.field_190927_a : it).serializeNBT());
		}
		nbt.func_74782_a("filter", list);
		
		nbt.func_74782_a("items", stacks.serializeNBT());
		return nbt;
	}

	@Override
	public void func_145839_a(
			NBTTagCompound nbt) 
	{
		// Type 10 reads compound entries only. Empty filter stacks come back as empty entries.
		NBTTagList list = nbt.func_150295_c("filter", 10);
		
		filter = new ArrayList<ItemStack>(list.func_74745_c());
		
		for(NBTBase tag : list)
		{
			filter.add(new ItemStack((NBTTagCompound) tag));
		}	
		// The filter is rebuilt before the items, so the slot count and limits used afterwards
		// match the loaded filter.
		stacks.deserializeNBT(nbt.func_74775_l("items"));
		super.func_145839_a(nbt);
	}
	
	public void storeFilterInItem(ItemStack item)
	{
		if(item.func_190926_b())
			return;
		System.out.println("TileEntitySyncronizer.storeFilterInItem()");
	}
	
	public void loadFilterFromItem(ItemStack item)
	{
		if(item.func_190926_b())
			return;
		System.out.println("TileEntitySyncronizer.loadFilterFromItem()");
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) 
	{
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
		{
			return true;
		}
		return super.hasCapability(capability, facing);
	}
	

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) 
	{
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
		{
			// The output side gets the inventory wrapped by HelperInventory.applyRestrictions;
			// every other side, null included, gets the raw inventory.
			if(getOutput() == facing)
			{
				return (T) HelperInventory.applyRestrictions(stacks, false, true);
			}
			return (T) stacks;
		}
		return super.getCapability(capability, facing);
	}

	public void dropItem(ItemStack item)
	{
		if(item.func_190926_b())
			return;
		// Spawns the stack just above the block centre with a 20-tick pickup delay; on the client
		// nothing is spawned.
		EntityItem drop = new EntityItem(field_145850_b, field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 1.1, field_174879_c.func_177952_p() + 0.5, item);
		drop.func_174867_a(20);
		if(!field_145850_b.field_72995_K)
			field_145850_b.func_72838_d(drop);
	}
	
	/**
	 * True only if every slot with a filter holds at least the filter count. Empty filter entries
	 * need nothing, and an empty filter list counts as ready.
	 */
	public boolean isRecipeReady()
	{
		int i = 0;
		while(i < filter.size())
		{
			if(filter.get(i).func_190926_b())
			{
				i++;
				continue;
			}
			int expected = filter.get(i).func_190916_E();
			if(stacks.getStackInSlot(i).func_190926_b())
				return false;
			int real = stacks.getStackInSlot(i).func_190916_E();
			// Example: a filter of 4 iron in slot 0 with 3 held gives 4 > 3, so the recipe is not
			// ready; with 4 held the slot passes.
			if(expected > real)
			{
				return false;
			}
			
			i++;
		}
		return true;
	}
	
	public boolean tryEject()
	{
		if(isRecipeReady())
		{
			// Resets the countdown whenever the recipe is ready, even if the push below fails, so
			// the tick's next retry waits another 22 ticks.
			ejectDelay = 21;
			BlockPos output = field_174879_c.func_177972_a(getOutput());
			TileEntity tile = field_145850_b.func_175625_s(output);
			if(tile != null)
			{
				// Asks the neighbour for its handler on the side facing back toward this block; no
				// handler means nothing is moved.
				IItemHandler handler = HelperInventory.getHandler(tile, getOutput().func_176734_d());
				if(handler==null)
				{
					return false;
				}
				
				int i = 0; 
				while(i < stacks.getSlots())
				{
					ItemStack stack =stacks.getStackInSlot(i);
					// Simulates each stack on its own; any stack that would not fully fit cancels
					// the whole eject, so partial sets are not sent.
					ItemStack remain = ItemHandlerHelper.insertItem(handler, stack, true);
					if(!remain.func_190926_b())
					{
						return false;
					}
					i++;
				}
				i = 0;
				while(i < stacks.getSlots())
				{
					ItemStack stack =stacks.getStackInSlot(i);
					// The simulated checks were made one stack at a time, so the real inserts can
					// still leave remainders; these are dropped as items and every slot is
					// cleared.
					ItemStack remain = ItemHandlerHelper.insertItem(handler, stack, false);
					dropItem(remain);
					stacks.setStackInSlot(i, ItemStack.field_190927_a);
					i++;
				}
				return true;
			}
		}
		return false;
	}
	
	private EnumFacing getOutput()
	{
		// The block metadata selects the output facing through EnumFacing's index lookup.
		return EnumFacing.func_82600_a(func_145832_p());
	}
	
	
	/**
	 * ItemStackHandler whose slot count follows filter.size(), whose slot limits are the filter
	 * counts, and which refuses extraction.
	 */
	public class DynamicInventory extends ItemStackHandler
	{
		
		public void resize(int newSize)
		{
			// Keeps the old list, lets setSize allocate a new one, then re-inserts each old stack
			// wherever it is valid; anything that no longer fits is dropped at the block.
			List<ItemStack> old = this.stacks;
			this.setSize(newSize);
			for(ItemStack insert : old)
			{
				ItemStack left = ItemHandlerHelper.insertItem(this, insert, false);
				dropItem(left);
			}
		}
		
		@Override
		protected void validateSlotIndex(int slot)
		{
			// Grows the storage to reach a slot index before the base class bounds check; for
			// example, slot 5 with 3 slots resizes to 6.
			while(slot >= stacks.size())
			{
				resize(slot + 1);
			}
			
			super.validateSlotIndex(slot);
		}
		
		@Override
		public int getSlots()
		{
			// Reading the slot count also resizes the storage to the current filter size, so
			// filter edits take effect on the next access.
			int filterSize = filter.size();
			int size = super.getSlots();
			if(size != filterSize)
			{
				this.resize(filterSize);
			}
			return filterSize;
		}
		
		@Override
		@Nonnull
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
		{
			if(isItemValid(slot, stack))
			{
				return super.insertItem(slot, stack, simulate);
			}
			return stack;
		}
		
		@Override
		public boolean isItemValid(int slot, @Nonnull ItemStack stack)
		{
			if(slot<filter.size())
			{
				ItemStack st = filter.get(slot);
				// An empty filter entry blocks its slot; otherwise the item must stack with the
				// filter item, a check that ignores count.
				if(st.func_190926_b())
					return false;
				return ItemHandlerHelper.canItemStacksStack(st, stack);
			}
			return false;
		}
		
		@Override
		@Nonnull
		public ItemStack extractItem(int slot, int amount, boolean simulate)
		{
			return ItemStack.field_190927_a;
		}
		
		@Override
		public int getSlotLimit(int slot)
		{
			if(slot<filter.size())
			{
				ItemStack st = filter.get(slot);
				if(!st.func_190926_b())
				{
					// Each slot holds at most the filter entry's count, so a full slot is exactly
					// what isRecipeReady needs; for example, a filter of 3 glass caps that slot at
					// 3.
					return st.func_190916_E();
				}
			}
			return 0;
		}
		
		@Override
		protected void onContentsChanged(int slot)
		{
			super.onContentsChanged(slot);
			// Every content change tries an eject right away, before marking the tile dirty.
			tryEject();
			func_70296_d();
		}
		
		@Override
		public ItemStack getStackInSlot(int slot)
		{
			// Indexes past the current storage read as empty instead of failing the bounds check.
			if(slot < super.stacks.size())
			{
				return super.getStackInSlot(slot);
			}
			else
			{
				return ItemStack.field_190927_a;
			}
		}
	}
	
	/**
	 * Returns a new handler on each call that works on the filter list itself; every write through
	 * it marks the tile dirty.
	 */
	public IItemHandlerModifiable getInventory()
	{
		return new IItemHandlerModifiable() 
		{
			
			@Override
			@Nonnull
			public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
			{
				if (stack.func_190926_b())
		            return ItemStack.field_190927_a;
		        
		        // Any slot index is accepted here, because the list grows with empty entries until
		        // the index exists.
		        resize(slot);
		        
		        ItemStack existing = filter.get(slot);
		        
		        int limit = getStackLimit(slot, stack);
		        
		        
		        

		        if (!existing.func_190926_b())
		        {
		            if (!ItemHandlerHelper.canItemStacksStack(stack, existing))
		                return stack;

		            // Example: 10 already held of an item with a max stack of 64, and 60 inserted,
		            // gives a limit of 64 - 10 = 54; 54 are added and a copy holding 6 is
		            // returned.
		            limit -= existing.func_190916_E();
		        }

		        if (limit <= 0)
		            return stack;

		        boolean reachedLimit = stack.func_190916_E() > limit;

		        if (!simulate)
		        {
		            if (existing.func_190926_b())
		            {
		            	// When the whole stack fits, the given stack object itself is stored, not
		            	// a copy.
		            	filter.set(slot, reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, limit) : stack);
		            }
		            else
		            {
		                existing.func_190917_f(reachedLimit ? limit : stack.func_190916_E());
		            }
		            func_70296_d();

		        }
		        
		        return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - limit) : ItemStack.field_190927_a;
			}
			
			@Override
			@Nonnull
			public ItemStack extractItem(int slot, int amount, boolean simulate)
			{
				if (amount == 0)
		            return ItemStack.field_190927_a;

		        resize(slot);

		        ItemStack existing = filter.get(slot);

		        if (existing.func_190926_b())
		            return ItemStack.field_190927_a;

		        // At most one max-size stack is removed per call. Example: 5 held and 3 asked
		        // leaves 2 and returns a copy of 3; asking for 5 or more clears the slot and
		        // returns the held object.
		        int toExtract = Math.min(amount, existing.func_77976_d());

		        if (existing.func_190916_E() <= toExtract)
		        {
		            if (!simulate)
		            {
		            	filter.set(slot, ItemStack.field_190927_a);
		            	func_70296_d();
		            }
		            return existing;
		        }
		        else
		        {
		            if (!simulate)
		            {
		            	filter.set(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.func_190916_E() - toExtract));
		            	func_70296_d();
		            }

		            return ItemHandlerHelper.copyStackWithSize(existing, toExtract);
		        }
			}
			
			protected int getStackLimit(int slot, @Nonnull ItemStack stack)
		    {
		        return Math.min(getSlotLimit(slot), stack.func_77976_d());
		    }
			
			@Override
			public ItemStack getStackInSlot(int slot) 
			{
				resize(slot);
		        return filter.get(slot);
			}
			
			@Override
			public int getSlots() 
			{
				return filter.size();
			}
			
			@Override
			public int getSlotLimit(int slot) 
			{
				// Fixed cap that getStackLimit combines with the item's own max stack size.
				return 64;
			}
			
			@Override
			public void setStackInSlot(int slot,
					ItemStack stack) 
			{
				resize(slot);
		        filter.set(slot, stack);	
		        func_70296_d();
			}
			
			private void resize(int size)
			{
				 // Example: resize(3) on an empty list adds four empty entries so that index 3
				 // exists.
				 while(filter.size() <= size)
				 {
					 filter.add(ItemStack.field_190927_a);
				 }
			}
		};
	}
	
}
