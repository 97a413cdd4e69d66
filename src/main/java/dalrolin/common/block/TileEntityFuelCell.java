package dalrolin.common.block;

import dalrolin.api.interfaces.ITilePropertyStorage;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The fuel cell: 10 slots (a 3x3 grid and one more) and a tank of bitripentium in mB. Property 0
 * is the fuel, so open screens show the current level.
 */
public class TileEntityFuelCell extends TileEntityModificationBase implements ITilePropertyStorage
{
	private int fuel;

	public TileEntityFuelCell()
	{
		super(10);
	}

	public int getFuel()
	{
		return fuel;
	}

	public int getMaxFuel()
	{
		return 1000;
	}

	/**
	 * The id is ignored: every property reads and writes the fuel.
	 */
	@Override
	public int getProperty(int id)
	{
		return fuel;
	}

	@Override
	public void setProperty(int id, int value)
	{
		// Clamped to 0 to 1000; e.g. 1500 becomes 1000 and -5 becomes 0.
		fuel = Math.max(0, Math.min(getMaxFuel(), value));
	}

	@Override
	public int getPropertyCount()
	{
		return 1;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("fuel", fuel);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Goes through setProperty so a saved value out of range is clamped too.
		setProperty(0, nbt.func_74762_e("fuel"));
	}
}
