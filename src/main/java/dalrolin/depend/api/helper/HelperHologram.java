package dalrolin.depend.api.helper;

import dalrolin.api.interfaces.ITileHologramAble;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/**
 * Saves hologram block states and tells how a tile with a hologram is drawn.
 */
public class HelperHologram
{
	/**
	 * Stores only the registry name under "block" and the meta under "meta". fromNBT rebuilds the
	 * state from these two keys, which must stay the same.
	 */
	public static NBTTagCompound toNBT(IBlockState state)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		Block bl = state.func_177230_c();
		nbt.func_74778_a("block", bl.getRegistryName().toString());
		nbt.func_74768_a("meta", bl.func_176201_c(state));
		return nbt;
	}

	/** Null when the block is unknown. */
	public static IBlockState fromNBT(NBTTagCompound nbt)
	{
		Block bl = Block.field_149771_c.func_82594_a(new ResourceLocation(nbt.func_74779_i("block")));
		return bl == null ? null : bl.func_176203_a(nbt.func_74762_e("meta"));
	}

	/** A hologram is drawn as a whole block model, which the fast renderer can't do. */
	public static boolean hasFastRenderer(ITileHologramAble tile)
	{
		// True only for tiles without a hologram.
		return !tile.hasHologram();
	}
}
