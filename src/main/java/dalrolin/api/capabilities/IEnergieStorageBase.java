package dalrolin.api.capabilities;

/**
 * A store of energy points with a capacity; the mode tells how it takes part in transfers.
 */
public interface IEnergieStorageBase
{
	/**
	 * For EnergieStorage, between 0 and getMax().
	 */
	int get();

	int getMax();

	/** Returns how much was taken in. */
	int add(int added);

	/** Returns how much was taken out. */
	int use(int used);

	/**
	 * EnergieStorage lets energy flow only into USE storages.
	 */
	EnumEnergyMode getType();

	public static enum EnumEnergyMode
	{
		/** Passes energy on. */
		WIRE,
		/** Takes energy in and keeps it. */
		USE,
		/** Takes no part. */
		NONE;
	}
}
