package dalrolin.depend.api.helper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class HelperOreDict
{
	/**
	 * Swaps an ore-dictionary item for the variant of this mod ("fp" items) registered under the same name.
	 */
	public static class DalrolinConveter
	{
		/** The mod's own stack for an ore-dictionary item, with the same size; the stack itself when there is none. */
		public static ItemStack getChangedItemSizeSensitiv(ItemStack it)
		{
			if(it.func_190926_b())
				return it;
			// The first ore name of the stack that has an "fp" stack decides; later names are not
			// checked.
			for(int id : OreDictionary.getOreIDs(it))
			{
				for(ItemStack o : OreDictionary.getOres(OreDictionary.getOreName(id)))
				{
					ResourceLocation res = o.func_77973_b().getRegistryName();
					if(res != null && "fp".equals(res.func_110624_b()))
					{
						ItemStack c = o.func_77946_l();
						// A wildcard meta is not a real variant, so 0 is used in its place.
						if(c.func_77960_j() == OreDictionary.WILDCARD_VALUE)
							c.func_77964_b(0);
						// The result keeps the count of the input stack.
						c.func_190920_e(it.func_190916_E());
						return c;
					}
				}
			}
			// The input stack itself is returned, not a copy.
			return it;
		}
	}
}
