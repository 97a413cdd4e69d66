/*
 * Holds one item, taken in only through the item handler capability when it matches the filter,
 * and on each server tick tries to place it on the block above by having a fake player use it
 * there. tryPlace returns whatever is left, and the tick stores that back into the single slot, so
 * the slot empties only once placement uses up the item. The filter is kept at a count of one. The
 * filter and the slot are written to NBT, which also feeds the client update packet and tag.
 */
package dalrolin.common.block;

import dalrolin.common.player.FakePlayerFactory;
import dalrolin.common.player.DalrolinPlayer;
import dalrolin.depend.api.helper.HelperInventory;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class TileEntitySaplingHolder extends TileEntity implements ITickable
{
	/**
	 * An empty filter lets tryPlace use any held item.
	 */
	private ItemStack filter = ItemStack.field_190927_a;
	private SaplingInserter itemHandler = new SaplingInserter();
	
	public TileEntitySaplingHolder() 
	{
		
	}
	
	public ItemStack getFilter() 
	{
		return filter;
	}
	
	@Override
	public void func_73660_a()
	{
		// Placement only runs on the server; clients just receive the synced NBT.
		if(field_145850_b.field_72995_K)
			return;
		if(!itemHandler.contained.func_190926_b())
		{
			itemHandler.contained = tryPlace(itemHandler.contained);
			
			if(itemHandler.contained.func_190926_b())
			{
				// Swaps in the shared empty constant, then marks the tile dirty so the emptied
				// slot is saved.
				itemHandler.contained = ItemStack.field_190927_a;	
				func_70296_d();
			}
		}
	}
	
	/**
	 * Cuts the given stack object itself down to a count of one, so the caller's stack changes
	 * too.
	 */
	public void setFilter(ItemStack it) 
	{
		filter = it;
		filter.func_190920_e(1);
		func_70296_d();
	}
	
	@Override
	@Nullable
	public SPacketUpdateTileEntity func_189518_D_() 
	{
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		// Carries the block metadata as the packet type along with the full saved NBT, which
		// onDataPacket reads back on the client.
		return new SPacketUpdateTileEntity(this.field_174879_c, this.func_145832_p(), nbt);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) 
	{
		if(field_145850_b.field_72995_K)
		{
			func_145839_a(pkt.func_148857_g());
		}
	}
	
	@Override
	public NBTTagCompound func_189517_E_() 
	{
		return func_189515_b(new NBTTagCompound());
	}
	
	public ItemStack tryPlace(ItemStack it)
	{
		if(!field_145850_b.field_72995_K)
		{
			// Only acts when the block above is air; otherwise the stack comes back untouched and
			// the next tick tries again.
			if(!field_145850_b.func_175623_d(field_174879_c.func_177984_a()))
			{
				return it;
			}
			
			if(filter.func_190926_b() || HelperInventory.areItemsEqualNoSize(it, filter))
			{
				EnumFacing face = EnumFacing.DOWN;
				// The fake player stands at the block above, facing down, with the stack in its
				// main hand; itemClick then uses it at that position on the side opposite DOWN,
				// that is UP, and its result becomes the new slot content.
				DalrolinPlayer pl = FakePlayerFactory.INSTANCE.getPlayer((WorldServer) field_145850_b);
				FakePlayerFactory.setupPlayer(pl, field_174879_c.func_177981_b(1), face);
				pl.func_184598_c(EnumHand.MAIN_HAND);
				pl.func_184611_a(EnumHand.MAIN_HAND, it);
				return FakePlayerFactory.itemClick(field_145850_b, field_174879_c.func_177981_b(1), face.func_176734_d(), it, pl, EnumHand.MAIN_HAND);
			}
		}
		return it;
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) 
	{
		if(!filter.func_190926_b())
		{
			NBTTagCompound filterTag = new NBTTagCompound();
			filter.func_77955_b(filterTag);
			nbt.func_74782_a("filter", filterTag);
		}
		// The slot is always written, as an empty compound when nothing is held, which reads back
		// as an empty stack.
		nbt.func_74782_a("items", itemHandler.serializeNBT());
		
		return super.func_189515_b(nbt);
	}
	
	
	@Override
	public void func_145839_a(
			NBTTagCompound nbt) 
	{
		if(nbt.func_74764_b("filter"))
		{
			filter = new ItemStack(nbt.func_74775_l("filter"));
		}
		itemHandler.deserializeNBT(nbt.func_74775_l("items"));
		super.func_145839_a(nbt);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) 
	{
		// Claims the item handler on every side, null included; getCapability hands out the same
		// single-slot inserter each time.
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
			return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(itemHandler);
		}
		return super.getCapability(capability, facing);
	}
	
	/**
	 * Single-slot, insert-only handler: extraction always yields nothing, and the slot never takes
	 * more than one item per insert.
	 */
	public class SaplingInserter implements IItemHandler, INBTSerializable<NBTTagCompound>
	{
		private ItemStack contained = ItemStack.field_190927_a; 

		@Override
		public int getSlots() 
		{
			return 1;
		}

		@Override
		@Nonnull
		public ItemStack getStackInSlot(int slot) 
		{
			return contained;
		}

		@Override
		@Nonnull
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) 
		{
			if(stack.func_190926_b())
				return ItemStack.field_190927_a;
			// Takes one item only when the slot is empty and the stack matches the filter ignoring
			// size. Example: 5 matching items into an empty slot store 1 and return a copy holding
			// 4; the simulated branch returns the same 4 without storing anything.
			if(HelperInventory.areItemsEqualNoSize(stack, filter) && contained.func_190926_b())
			{
				if(simulate)
				{
					ItemStack st = stack.func_77946_l();
					st.func_77979_a(1);
					return st;
				}
				else
				{
					ItemStack st = stack.func_77946_l();
					contained = st.func_77979_a(1);
					func_70296_d();
					return st;
				}
				
			}
			
			// Non-matching stacks, and any stack while the slot is occupied, come back whole.
			return stack;
		}

		@Override
		@Nonnull
		public ItemStack extractItem(int slot, int amount, boolean simulate) 
		{
			return ItemStack.field_190927_a;
		}

		@Override
		public NBTTagCompound serializeNBT() 
		{
			NBTTagCompound nbt = new NBTTagCompound();
			if(!contained.func_190926_b())
				contained.func_77955_b(nbt);
			return nbt;
		}

		@Override
		public void deserializeNBT(NBTTagCompound nbt) 
		{
			contained = new ItemStack(nbt);
			
		}

		@Override
		public int getSlotLimit(int slot) 
		{
			return 1;
		}
		
	}
	
}
