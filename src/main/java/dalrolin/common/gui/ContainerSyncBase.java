package dalrolin.common.gui;

import dalrolin.api.interfaces.ITilePropertyStorage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * A container over a tile: sends the tile's int properties (ITilePropertyStorage) to the client's
 * view, and shift-click moves a stack between the tile's slots and the player's.
 */
public abstract class ContainerSyncBase extends Container
{
	private final ITilePropertyStorage props;
	private int[] last = new int[0];

	public ContainerSyncBase(TileEntity tile)
	{
		props = tile instanceof ITilePropertyStorage ? (ITilePropertyStorage) tile : null;
		if(props != null)
		{
			last = new int[props.getPropertyCount()];
			java.util.Arrays.fill(last, Integer.MIN_VALUE);
		}
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		for(int i = 0; i < last.length; i++)
		{
			int v = props.getProperty(i);
			if(v != last[i])
			{
				last[i] = v;
				for(IContainerListener l : field_75149_d)
					l.func_71112_a(this, i, v);
			}
		}
	}

	@Override
	public void func_75137_b(int id, int value)
	{
		if(props != null)
			props.setProperty(id, value);
	}

	/**
	 * Moves the stack to the player's slots if it is in a tile slot, else into the tile's slots;
	 * returns empty, so the shift-click ends after one move.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer pl, int index)
	{
		int player = 0;
		while(player < field_75151_b.size() && !(field_75151_b.get(player).field_75224_c instanceof InventoryPlayer))
			player++;
		ItemStack st = func_75139_a(index).func_75211_c();
		if(st.func_190926_b() || player == 0 || player == field_75151_b.size())
			return ItemStack.field_190927_a;
		if(index < player)
			func_75135_a(st, player, field_75151_b.size(), false);
		else
			func_75135_a(st, 0, player, false);
		func_75139_a(index).func_75218_e();
		return ItemStack.field_190927_a;
	}
}
