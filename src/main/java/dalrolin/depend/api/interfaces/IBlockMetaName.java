package dalrolin.depend.api.interfaces;

import net.minecraft.item.ItemStack;

/**
 * A block whose item name gets a suffix per item damage.
 */
public interface IBlockMetaName
{
	/**
	 * Gets the whole stack, so the suffix can depend on its damage.
	 */
	String getMetaNameSub(ItemStack is);
}
