package dalrolin.common.gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A slot that takes only what its inventory accepts there.
 */
public class SlotUses extends Slot
{
	public SlotUses(IInventory inv, int index, int x, int y)
	{
		super(inv, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		// Asks the inventory about this slot index; the slot adds no rule of its own.
		return field_75224_c.func_94041_b(getSlotIndex(), stack);
	}
}
