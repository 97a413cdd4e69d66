package dalrolin.api.interfaces;

import net.minecraft.block.state.IBlockState;

/**
 * A tile that can look like another block (a hologram overlay).
 */
public interface ITileHologramAble
{
	IBlockState getHologram();

	/**
	 * Whether getHologram has a state to show.
	 */
	boolean hasHologram();

	void setHologram(IBlockState state);
}
