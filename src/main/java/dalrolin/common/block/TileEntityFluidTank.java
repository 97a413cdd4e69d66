package dalrolin.common.block;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;

/**
 * A fluid tank of 16000 mB. It remembers the last fluid that came in, which sides fed it during
 * the last 10 ticks, and for 20 ticks after a refused fill a fail time above 0.
 */
public class TileEntityFluidTank extends TileEntitySynced implements ITickable
{
	/**
	 * Fill never takes the tank above this; a fill that would go past it is cut down to the room
	 * left.
	 */
	public static final int CAPACITY = 16000;

	private FluidStack fluid, last;
	private final int[] inputs = new int[6];
	private int failTime;

	/**
	 * Fills from the given side; returns the amount taken. Another fluid or a full tank refuses.
	 */
	public int fill(EnumFacing from, FluidStack resource, boolean doFill)
	{
		// Zero for another fluid or a full tank; e.g. 15000 water held and 3000 water offered
		// gives min(3000, 1000) = 1000.
		int accepted = fluid != null && fluid.getFluid() != resource.getFluid() ? 0 : Math.min(resource.amount, CAPACITY - (fluid == null ? 0 : fluid.amount));
		if(doFill)
		{
			// Only a real refused fill starts the fail time; a simulated one (doFill false) leaves
			// it alone.
			if(accepted <= 0)
			{
				failTime = 20;
				// Marked even though nothing was taken, so the client sees the new fail time.
				func_70296_d();
				return 0;
			}
			fluid = new FluidStack(resource.getFluid(), accepted + (fluid == null ? 0 : fluid.amount));
			// Keeps the whole amount offered, not the amount taken: 3000 in the example above, not
			// 1000.
			last = new FluidStack(resource.getFluid(), resource.amount);
			inputs[from.func_176745_a()] = 10;
			func_70296_d();
		}
		// Never below 0, even if the sum above came out negative.
		return Math.max(accepted, 0);
	}

	@Override
	public void func_73660_a()
	{
		// Counters stop at 0; a side stays active for 10 ticks after its last fill.
		for(int i = 0; i < 6; i++)
			if(inputs[i] > 0)
				inputs[i]--;
		if(failTime > 0)
			failTime--;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		if(fluid != null)
			nbt.func_74782_a("fluid", fluid.writeToNBT(new NBTTagCompound()));
		if(last != null)
			nbt.func_74782_a("last", last.writeToNBT(new NBTTagCompound()));
		nbt.func_74783_a("inputs", inputs);
		nbt.func_74768_a("failTime", failTime);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Write skips a null fluid or last, so a missing entry loads back as empty.
		fluid = FluidStack.loadFluidStackFromNBT(nbt.func_74775_l("fluid"));
		last = FluidStack.loadFluidStackFromNBT(nbt.func_74775_l("last"));
		int[] saved = nbt.func_74759_k("inputs");
		// Copies only as many entries as were saved.
		System.arraycopy(saved, 0, inputs, 0, saved.length);
		failTime = nbt.func_74762_e("failTime");
	}

	public FluidTankInfo getTankInfo()
	{
		return new FluidTankInfo(fluid, CAPACITY);
	}

	public FluidTankInfo getLastTankInfo()
	{
		return new FluidTankInfo(last, CAPACITY);
	}

	public boolean isInputAktiv(EnumFacing face)
	{
		return inputs[face.func_176745_a()] > 0;
	}

	public int getLastFailTime()
	{
		return failTime;
	}
}
