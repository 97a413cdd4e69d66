// Stand-in for Forge's Fluid (host, not rebuilt): a named fluid with its still texture.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Fluid
{
	protected final String fluidName;
	protected final ResourceLocation still;

	/**
	 * The flowing texture is dropped, unlike Forge's Fluid, which keeps it for getFlowing.
	 */
	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing)
	{
		this.fluidName = fluidName;
		this.still = still;
	}

	public String getName()
	{
		return fluidName;
	}

	public ResourceLocation getStill()
	{
		return still;
	}

	public ResourceLocation getStill(FluidStack stack)
	{
		return getStill();
	}

	public String getUnlocalizedName()
	{
		return "fluid." + fluidName;
	}

	/** No language files are read: the unlocalized name stands for the translation. */
	public String getLocalizedName(FluidStack stack)
	{
		return getUnlocalizedName();
	}

	protected int color = 0xFFFFFFFF;
	protected int luminosity;
	protected boolean isGaseous;

	public int getColor()
	{
		return color;
	}

	public int getColor(World world, BlockPos pos)
	{
		return getColor();
	}

	public int getLuminosity(FluidStack stack)
	{
		return luminosity;
	}

	public boolean isGaseous(FluidStack stack)
	{
		return isGaseous;
	}
}
