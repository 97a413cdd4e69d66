package dalrolin.common.block;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The scanner's tile; whether it is on is shown by the block's "on" state.
 */
public class TileEntityScannerBlock extends TileEntity
{
	/**
	 * Package-private and never set in this class; only saving and loading touch it.
	 */
	boolean on;

	public boolean isOn()
	{
		return on;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74757_a("on", on);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		on = nbt.func_74767_n("on");
	}
}
