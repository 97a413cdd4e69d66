package dalrolin.common.item;

import dalrolin.api.interfaces.IDeepCoreLogic;
import dalrolin.api.interfaces.IItemDeepCoreLens;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Lenses of the deep core miner. Lens n mines FPBlocks.erzBlocke of meta n; every 16 ticks one block goes into
 * the miner's storage, and each such step wears the lens.
 */
public class ItemDeepCoreLens extends Item implements IItemDeepCoreLens
{
	/**
	 * Indexed by lens meta modulo the length, the same modulo the ore meta uses.
	 */
	private static final int[] COLORS = {0xC8C8C8, 0x8C8CB4, 0xFF8000, 0x00FFFF};

	public ItemDeepCoreLens()
	{
		func_77627_a(true);
		func_77637_a(FPMain.tab_items);
	}

	@Override
	public boolean updateProgress(ItemStack lens, IDeepCoreLogic logic)
	{
		// Each call adds 1/16, so the 16th call reaches 1 and yields a block.
		float progress = logic.getProgress() + 1 / 16F;
		if(progress < 1F)
		{
			logic.setProgress(progress);
			return false;
		}
		// The meta wraps at the number of colours, so lens meta 5 mines ore meta 1 and also shows
		// the second colour.
		ItemStack ore = new ItemStack(FPBlocks.erzBlocke, 1, lens.func_77960_j() % COLORS.length);
		// A full storage holds the work back.
		if(!ItemHandlerHelper.insertItem(logic.getTileEntity().getDeepCoreInventory(false), ore, false).func_190926_b())
			return false;
		// Reached only when the block fit. A full storage leaves the progress at its old value, so
		// the next call tries again.
		logic.setProgress(0);
		return true;
	}

	@Override
	public boolean isWorking(ItemStack lens, IDeepCoreLogic logic)
	{
		// Works only while getTotalChestSize is above 0.
		return logic.getTotalChestSize() > 0;
	}

	@Override
	public int getNeededEnergie(ItemStack lens, IDeepCoreLogic logic)
	{
		return 20;
	}

	@Override
	public boolean isSupportConsumer(ItemStack lens, IDeepCoreLogic logic)
	{
		return false;
	}

	@Override
	public int getMaxDurability(ItemStack lens, IDeepCoreLogic logic)
	{
		return 100;
	}

	@Override
	public int getColor(ItemStack lens, IDeepCoreLogic logic)
	{
		return COLORS[lens.func_77960_j() % COLORS.length];
	}

	@Override
	public EnumParticleTypes randomParticle(ItemStack lens, IDeepCoreLogic logic)
	{
		return EnumParticleTypes.REDSTONE;
	}
}
