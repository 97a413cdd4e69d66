/*
 * Support point storage built on EnergieStorage, with the same capacity and mode handling as the
 * neon storage. It adds a capability handle, a support hook and a default instance of 1000 in USE
 * mode.
 */
package dalrolin.api.capabilities;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

/**
 * Support point (SP) storage.
 */
public class CapabilitySupport extends EnergieStorage implements ISupportStorage
{
	/**
	 * Null until register below runs and Forge injects it.
	 */
	@CapabilityInject(ISupportStorage.class)
	public static Capability<ISupportStorage> cap_SUPPORT = null;

	public CapabilitySupport(int max, EnumEnergyMode mode)
	{
		super(max, mode);
	}

	@Override
	public boolean canTransferTo(ISupportStorage other)
	{
		return super.canTransferTo(other);
	}

	/**
	 * Has no effect in this class; a subclass must override it for support to change anything.
	 */
	@Override
	public void support()
	{
	}

	public static void register()
	{
		// Default instances made by Forge hold 1000 in USE mode and are saved through
		// EnergieStorage.Storage.
		CapabilityManager.INSTANCE.register(ISupportStorage.class, new Storage<ISupportStorage>(), () -> new CapabilitySupport(1000, EnumEnergyMode.USE));
	}
}
