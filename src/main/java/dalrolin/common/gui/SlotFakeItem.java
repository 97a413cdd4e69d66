package dalrolin.common.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * A slot that only shows its stack; the container handles every click itself, so nothing can be
 * taken out of it.
 */
public class SlotFakeItem extends Slot
{
	public SlotFakeItem(IInventory inv, int index, int x, int y)
	{
		super(inv, index, x, y);
	}

	@Override
	public boolean func_82869_a(EntityPlayer player)
	{
		// Returning false for every player keeps the shown stack from being taken out.
		return false;
	}
}
