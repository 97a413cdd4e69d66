/*
 * Neon storage that decides by itself whether it may pass energy on.
 */
package dalrolin.api.capabilities;

public interface INeonEnergyStorage extends IEnergieStorageBase
{
	boolean canTransferTo(INeonEnergyStorage other);
}
