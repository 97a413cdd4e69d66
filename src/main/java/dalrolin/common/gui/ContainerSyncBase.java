/*
 * Keeps a client's view of a tile's int properties in step with the server. On each change check
 * it compares every property with the value last sent and sends only those that differ to every
 * listener; incoming id and value pairs are written back into the tile. The tracking array is
 * sized once, from the property count at construction.
 */
package dalrolin.common.gui;

import dalrolin.api.interfaces.ITilePropertyStorage;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.tileentity.TileEntity;

/**
 * A container over a tile: sends the tile's int properties (ITilePropertyStorage) to the client's
 * view.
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
			// Starting from MIN_VALUE makes the first change check send every property, unless a
			// property really holds MIN_VALUE.
			java.util.Arrays.fill(last, Integer.MIN_VALUE);
		}
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		// For a tile without properties the array stays empty, so the loop never touches the null
		// props.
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
		// Tiles without properties ignore incoming values.
		if(props != null)
			props.setProperty(id, value);
	}
}
