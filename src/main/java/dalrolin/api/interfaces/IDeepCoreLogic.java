package dalrolin.api.interfaces;

import dalrolin.common.block.TileEntityBedrockRift;
import dalrolin.common.block.multiblock.TileEntityDeepCoreMinerMain;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;

/**
 * What a deep core miner offers its lens: where it stands, the rift below it, its storage and progress.
 */
public interface IDeepCoreLogic
{
	EnumFacing getFacing();

	TileEntityDeepCoreMinerMain getTileEntity();

	/**
	 * Null when no rift is below; isRiftReady checks this first.
	 */
	@Nullable
	TileEntityBedrockRift getRift();

	int getTotalChestSize();

	float getProgress();

	void setProgress(float value);

	/** True when a rift lies under the drill and is open. */
	default boolean isRiftReady()
	{
		TileEntityBedrockRift rift = getRift();
		// The null check comes first, so a missing rift counts as not ready.
		return rift != null && rift.isReady();
	}
}
