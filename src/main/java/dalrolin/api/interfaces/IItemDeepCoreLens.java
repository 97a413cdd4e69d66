package dalrolin.api.interfaces;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;

/**
 * An item that a deep core miner can use as its lens; it does the mining work.
 */
public interface IItemDeepCoreLens
{
	/** Advances the work by one tick; true when a work step finished, which wears the lens. */
	boolean updateProgress(ItemStack lens, IDeepCoreLogic logic);

	boolean isWorking(ItemStack lens, IDeepCoreLogic logic);

	int getNeededEnergie(ItemStack lens, IDeepCoreLogic logic);

	boolean isSupportConsumer(ItemStack lens, IDeepCoreLogic logic);

	/**
	 * Capacity that finished work steps, as reported by updateProgress, wear down.
	 */
	int getMaxDurability(ItemStack lens, IDeepCoreLogic logic);

	/** 0xRRGGBB */
	int getColor(ItemStack lens, IDeepCoreLogic logic);

	/**
	 * May return null, for no particle.
	 */
	@Nullable
	EnumParticleTypes randomParticle(ItemStack lens, IDeepCoreLogic logic);
}
