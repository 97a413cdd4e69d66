package dalrolin.common.crafting;

import java.lang.reflect.Field;

import dalrolin.common.FPLog;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * Base of the mod's shaped recipes. No research system is part of this code, so it crafts like a plain shaped
 * recipe; it can tell which player crafts at a workbench.
 */
public class ShapedOreRecipeWithResearch extends ShapedOreRecipe
{
	public ShapedOreRecipeWithResearch(ResourceLocation res, ItemStack result, CraftingHelper.ShapedPrimer primer)
	{
		super(res, result, primer);
	}

	/**
	 * The player whose inventory is shown in the container of the crafting grid (workbench or player inventory),
	 * or null.
	 */
	public static EntityPlayer getPlayerFromWorkbench(InventoryCrafting inv)
	{
		// The reflective lookup runs again on every call.
		try
		{
			// Read by its runtime field name. Any reflection failure is logged and null is
			// returned; no exception escapes.
			Field f = InventoryCrafting.class.getDeclaredField("field_70465_c");
			f.setAccessible(true);
			Container c = (Container) f.get(inv);
			// The first slot backed by a player inventory decides. A container without one, or
			// none at all, gives null.
			if(c != null)
				for(Slot s : c.field_75151_b)
					if(s.field_75224_c instanceof InventoryPlayer)
						return ((InventoryPlayer) s.field_75224_c).field_70458_d;
		}
		catch(ReflectiveOperationException e)
		{
			FPLog.logger.warn("Can't read the container of a crafting grid", e);
		}
		return null;
	}
}
