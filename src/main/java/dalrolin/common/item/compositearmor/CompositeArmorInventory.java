package dalrolin.common.item.compositearmor;

import net.minecraft.entity.EntityLivingBase;

/**
 * Holds only the set-bonus check.
 */
public class CompositeArmorInventory
{
	/**
	 * True only when the entity wears the full composite armour set. No composite armour exists in this code, so no
	 * one can wear it.
	 */
	public static boolean hasSetBonus(EntityLivingBase entity)
	{
		return false;
	}
}
