package dalrolin.api.capabilities;

/**
 * Typed so support points are checked only against support storages.
 */
public interface ISupportStorage extends IEnergieStorageBase
{
	boolean canTransferTo(ISupportStorage other);

	/** Marks the storage as supported just now. */
	void support();
}
