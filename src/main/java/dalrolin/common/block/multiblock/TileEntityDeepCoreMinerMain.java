package dalrolin.common.block.multiblock;

import dalrolin.api.interfaces.IItemDeepCoreLens;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntitySynced;
import dalrolin.common.crafting.multiblock.MultiblockPatterns;
import dalrolin.depend.api.helper.HelperInventory;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockPattern;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The main block of the deep core miner. Once the pattern stands around it, it creates the logic, turns the
 * other blocks into hidden parts and runs the logic each tick; taken apart, the logic puts the blocks back.
 */
public class TileEntityDeepCoreMinerMain extends TileEntitySynced implements ITickable
{
	/** Slot 0 takes new lenses, slot 4 holds the lens in use. */
	public final ItemStackHandler internInventory = new ItemStackHandler(5)
	{
		@Override
		public boolean isItemValid(int slot, ItemStack stack)
		{
			return stack.func_77973_b() instanceof IItemDeepCoreLens;
		}
	};
	/** The mined items, as many slots as the chests of the pattern had. */
	private final ItemStackHandler deepCore = new ItemStackHandler(0);
	/** Power of the chips built in, by chip type. */
	final float[] chipPower = new float[10];
	private DeepCoreLogic logic;
	public boolean clientWorking;

	@Override
	public void func_73660_a()
	{
		// Forming and mining run only on the server; the client side does nothing here.
		if(field_145850_b.field_72995_K)
			return;
		// While unformed, the pattern is checked again every tick.
		if(logic == null)
		{
			BlockPattern.PatternHelper helper = MultiblockPatterns.getDeepMinerPattern().func_177681_a(field_145850_b, field_174879_c);
			// Only upright patterns: the front-top-left corner is then two above this block.
			if(helper != null && helper.func_181117_a().equals(field_174879_c.func_177981_b(2)))
				form(helper);
			if(logic == null)
				return;
		}
		// Flipped and marked dirty only when the state changes, not on every tick.
		if(clientWorking != logic.isWorking())
		{
			clientWorking = !clientWorking;
			func_70296_d();
		}
		if(clientWorking || logic.getLense() == null)
			logic.update(1);
	}

	private void form(BlockPattern.PatternHelper helper)
	{
		logic = new DeepCoreLogic(this, helper);
		// Sized before the parts are placed; the chests' total slot count sets how many mined
		// stacks fit.
		deepCore.setSize(logic.getTotalChestSize());
		IBlockState part = FPBlocks.deep_core_miner.func_176203_a(2);
		for(BlockPos p : cells())
			if(!p.equals(field_174879_c))
			{
				// The logic keeps the tile's data; removed first so the block drops nothing.
				field_145850_b.func_175713_t(p);
				// Flag 2 sends the change to clients without neighbour block updates.
				field_145850_b.func_180501_a(p, part, 2);
			}
		func_70296_d();
	}

	/**
	 * Needs logic to be set, for its facing. The index is w * height + h: in the 3 by 3 pattern, w
	 * 1 and h 2 give index 5, one step along the facing at this block's height.
	 */
	private BlockPos[] cells()
	{
		BlockPattern pattern = MultiblockPatterns.getDeepMinerPattern();
		BlockPos[] cells = new BlockPos[pattern.func_177684_c() * pattern.func_177685_b()];
		for(int w = 0; w < pattern.func_177684_c(); w++)
			for(int h = 0; h < pattern.func_177685_b(); h++)
				cells[w * pattern.func_177685_b() + h] = field_174879_c.func_177967_a(logic.getFacing(), w).func_177981_b(2 - h);
		return cells;
	}

	/** True if pos is a block of this miner while it is formed. */
	public boolean contains(BlockPos pos)
	{
		if(logic != null)
			for(BlockPos p : cells())
				if(p.equals(pos))
					return true;
		return false;
	}

	/** Puts the used blocks back and gives the mined items to the chests, the rest to the world. */
	public void takeApart()
	{
		DeepCoreLogic l = logic;
		// Cleared before the blocks are put back, so contains() is false for any call made
		// meanwhile and no second takeApart starts from it.
		logic = null;
		clientWorking = false;
		if(l != null)
			l.restoreUsedBlocks();
		deepCore.setSize(0);
		func_70296_d();
	}

	public void dropLenses()
	{
		// Each slot is emptied after dropping, so a second call drops nothing.
		for(int i = 0; i < internInventory.getSlots(); i++)
		{
			Block.func_180635_a(field_145850_b, field_174879_c, internInventory.getStackInSlot(i));
			internInventory.setStackInSlot(i, ItemStack.field_190927_a);
		}
	}

	/** With restricted, the view the outside gets: items can only be taken out. */
	public IItemHandler getDeepCoreInventory(boolean restricted)
	{
		return restricted ? HelperInventory.applyRestrictions(deepCore, false, true) : deepCore;
	}

	public float getChipPower(int type)
	{
		// type must be 0 to 9, the length of chipPower.
		return chipPower[type];
	}

	public DeepCoreLogic getLogic()
	{
		return logic;
	}

	public EnumFacing getFacing()
	{
		// NORTH while unformed.
		return logic == null ? EnumFacing.NORTH : logic.getFacing();
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		// Offered on every side, whether or not the miner is formed.
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(getDeepCoreInventory(true));
		return super.getCapability(capability, facing);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74782_a("lenses", internInventory.serializeNBT());
		nbt.func_74782_a("deepCore", deepCore.serializeNBT());
		// The logic is saved only while formed; on load, its absence means unformed.
		if(logic != null)
			nbt.func_74782_a("logic", logic.serializeNBT());
		nbt.func_74757_a("working", clientWorking);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		internInventory.deserializeNBT(nbt.func_74775_l("lenses"));
		deepCore.deserializeNBT(nbt.func_74775_l("deepCore"));
		logic = nbt.func_74764_b("logic") ? new DeepCoreLogic(this, nbt.func_74775_l("logic")) : null;
		clientWorking = nbt.func_74767_n("working");
	}
}
