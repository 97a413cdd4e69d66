package dalrolin.api.capabilities;

import dalrolin.api.EnumLogisticIO;
import dalrolin.api.EnumLogisticType;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

/**
 * The logistic settings of one face: which I/O mode it has for each type.
 */
public class CapabilityLogistic
{
	/**
	 * Forge sets this once the interface is registered. It stays null until then.
	 */
	@CapabilityInject(ILogisticInterface.class)
	public static Capability<ILogisticInterface> cap_LOGISTIC = null;

	public static interface ILogisticInterface
	{
		EnumLogisticIO getMode(EnumLogisticType type);

		/** Returns false if the mode is not allowed for this type. */
		boolean setMode(EnumLogisticIO mode, EnumLogisticType type);
	}

	public static void register()
	{
		// This storage writes nothing and reads nothing. The default factory yields null, so every
		// holder must create its own instance.
		CapabilityManager.INSTANCE.register(ILogisticInterface.class, new Capability.IStorage<ILogisticInterface>()
		{
			@Override
			public NBTBase writeNBT(Capability<ILogisticInterface> capability, ILogisticInterface instance, EnumFacing side)
			{
				return null;
			}

			@Override
			public void readNBT(Capability<ILogisticInterface> capability, ILogisticInterface instance, EnumFacing side, NBTBase nbt)
			{
			}
		}, () -> null);
	}
}
