package dalrolin.common.crafting;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;

/**
 * A crafting grid filled by a machine or a research step rather than a player at a workbench; it knows for whom it
 * crafts.
 */
public class InventoryCraftingForResearch extends InventoryCrafting
{
	private final Object user;

	/**
	 * @param user the UUID or the EntityPlayer for whom the grid crafts
	 */
	public InventoryCraftingForResearch(Container eventHandler, int width, int height, Object user)
	{
		super(eventHandler, width, height);
		this.user = user;
	}

	/**
	 * Returned as given; callers must check whether it is a UUID or an EntityPlayer, and it may be
	 * null.
	 */
	public Object getUser()
	{
		return user;
	}
}
