/*
 * Holds a neon energy buffer for a monorail charger and exposes it through the neon capability on
 * every side, ignoring facing. The buffer is saved under the "energy" key and restored from it.
 * Its canTransferTo refuses every other storage as a target.
 */
package dalrolin.common.block.monorail;

import dalrolin.api.capabilities.CapabilityNeon;
import dalrolin.api.capabilities.IEnergieStorageBase;
import dalrolin.api.capabilities.INeonEnergyStorage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntityMonorailCharger extends TileEntity
{

	private NeonStorage power;
	
	public TileEntityMonorailCharger()
	{
		power = new NeonStorage();
	}
	
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) 
	{
		if(capability == CapabilityNeon.cap_NEON)
			return true;
		return super.hasCapability(capability, facing);
	}
	
	@Override @SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) 
	{
		if(capability == CapabilityNeon.cap_NEON)
			return (T) power;
		return super.getCapability(capability, facing);
	}
	
	
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) 
	{
		super.func_189515_b(nbt);
		nbt.func_74782_a("energy", power.serializeNBT());
		return nbt;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		super.func_145839_a(nbt);
		power.deserializeNBT(nbt.func_74775_l("energy"));
	}
	
	
	public static class NeonStorage extends CapabilityNeon
	{
		public NeonStorage() 
		{
			// Constructed with 500 and the USE energy mode.
			super(500, IEnergieStorageBase.EnumEnergyMode.USE);
		}
		
		@Override
		public boolean canTransferTo(INeonEnergyStorage other) 
		{
			return false;
		}
	}
	
}
