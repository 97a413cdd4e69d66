/*
 * Neon energy storage built on EnergieStorage. It adds the Forge capability handle and a register
 * step whose default instance holds up to 1000 energy in USE mode.
 */
package dalrolin.api.capabilities;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

/**
 * Neon energy (NE) storage.
 */
public class CapabilityNeon extends EnergieStorage implements INeonEnergyStorage
{
	/**
	 * Stays null until register below has run and Forge has injected the capability.
	 */
	@CapabilityInject(INeonEnergyStorage.class)
	public static Capability<INeonEnergyStorage> cap_NEON = null;

	public CapabilityNeon(int max, EnumEnergyMode mode)
	{
		super(max, mode);
	}

	/**
	 * Makes the base's protected mode check public through the neon interface: it is true only
	 * when other is in USE mode.
	 */
	@Override
	public boolean canTransferTo(INeonEnergyStorage other)
	{
		return super.canTransferTo(other);
	}

	public static void register()
	{
		// Saving goes through EnergieStorage.Storage; a default instance made by Forge holds 1000
		// in USE mode.
		CapabilityManager.INSTANCE.register(INeonEnergyStorage.class, new Storage<INeonEnergyStorage>(), () -> new CapabilityNeon(1000, EnumEnergyMode.USE));
	}
}
