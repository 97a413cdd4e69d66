package dalrolin.common.block.machines;

import dalrolin.common.block.TileEntitySynced;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;

/**
 * The fluid pump's small buffer of 1000 mB, which its renderer shows.
 */
public class TileEntityFluidPump extends TileEntitySynced
{
	public static final int CAPACITY = 1000;

	private FluidStack fluid;

	/**
	 * Takes fluid of the kind already held (or any when empty); returns the amount taken.
	 */
	public int fill(FluidStack res, boolean doFill)
	{
		// Another fluid gives 0 whether or not doFill is set.
		if(fluid != null && fluid.getFluid() != res.getFluid())
			return 0;
		// E.g. 800 held and 500 offered gives min(500, 200) = 200; a full buffer gives 0.
		int n = Math.min(res.amount, CAPACITY - (fluid == null ? 0 : fluid.amount));
		// A simulated fill or one of nothing leaves the buffer as it is and unmarked.
		if(doFill && n > 0)
		{
			fluid = new FluidStack(res.getFluid(), n + (fluid == null ? 0 : fluid.amount));
			func_70296_d();
		}
		return n;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		if(fluid != null)
			nbt.func_74782_a("fluid", fluid.writeToNBT(new NBTTagCompound()));
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Write skips a null fluid, so a tag without "fluid" loads back as empty.
		fluid = FluidStack.loadFluidStackFromNBT(nbt.func_74775_l("fluid"));
	}

	public FluidTankInfo getFluid()
	{
		return new FluidTankInfo(fluid, CAPACITY);
	}
}
