package dalrolin.common.block;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A rift in the bedrock that a deep core miner drills into. It is ready once it has been opened.
 */
public class TileEntityBedrockRift extends TileEntity
{
	private boolean ready;

	public boolean isReady()
	{
		return ready;
	}

	public void setReady(boolean ready)
	{
		this.ready = ready;
		// Marks the tile changed so the new flag gets saved.
		func_70296_d();
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74757_a("ready", ready);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// A tag without "ready" loads as not ready.
		ready = nbt.func_74767_n("ready");
	}
}
