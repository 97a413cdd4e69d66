// Stand-in for Forge's FluidStack (host, not rebuilt): an amount of one fluid in mB.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack
{
	private final Fluid fluid;
	public int amount;

	public FluidStack(Fluid fluid, int amount)
	{
		this.fluid = fluid;
		this.amount = amount;
	}

	public Fluid getFluid()
	{
		return fluid;
	}

	public String getLocalizedName()
	{
		return fluid.getLocalizedName(this);
	}

	/** Null when the tag names no registered fluid. */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt)
	{
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("fluid"));
		return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("amount"));
	}

	/**
	 * The keys differ from Forge, which uses FluidName and Amount.
	 */
	public NBTTagCompound writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74778_a("fluid", fluid.getName());
		nbt.func_74768_a("amount", amount);
		return nbt;
	}
}
