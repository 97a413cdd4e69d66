package dalrolin.depend.api.helper;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dalrolin.api.ItemPredicates;
import dalrolin.depend.api.ItemStackPredicate;
import dalrolin.depend.api.OreDictPredicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Reads items from JSON: a string "domain:item" or an object {"item": id, "meta": m, "size": n} or {"ore": name, "size": n};
 * an array lists several.
 */
public class HelperJSON
{
	public static ItemPredicates getItemPredicateFromJSON(JsonElement e)
	{
		// An object with "ore" is an ore entry even if it also has "item".
		if(e.isJsonObject() && e.getAsJsonObject().has("ore"))
			return new OreDictPredicate(e.getAsJsonObject().get("ore").getAsString());
		return new ItemStackPredicate(getStack(e));
	}

	/**
	 * @param allOres for an ore entry, every stack of that name instead of only the first
	 */
	public static List<ItemStack> getItemFromJSON(JsonElement e, boolean allOres)
	{
		List<ItemStack> list = new ArrayList<>();
		if(e.isJsonArray())
		{
			for(JsonElement c : e.getAsJsonArray())
				list.addAll(getItemFromJSON(c, allOres));
		}
		else if(e.isJsonObject() && e.getAsJsonObject().has("ore"))
		{
			JsonObject o = e.getAsJsonObject();
			// When no stack is registered under the name, nothing is added.
			for(ItemStack it : OreDictionary.getOres(o.get("ore").getAsString()))
			{
				ItemStack c = it.func_77946_l();
				// Every copy gets the same size, 1 when "size" is absent.
				c.func_190920_e(o.has("size") ? o.get("size").getAsInt() : 1);
				list.add(c);
				// Without allOres only the first registered stack is taken.
				if(!allOres)
					break;
			}
		}
		else
			list.add(getStack(e));
		return list;
	}

	private static ItemStack getStack(JsonElement e)
	{
		JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
		// In the string form the string is the item id itself. In the object form "item" is
		// required.
		String name = o == null ? e.getAsString() : o.get("item").getAsString();
		Item item = Item.func_111206_d(name);
		if(item == null)
			throw new IllegalArgumentException("Unknown item " + name);
		// Size defaults to 1 and meta to 0.
		return new ItemStack(item, o != null && o.has("size") ? o.get("size").getAsInt() : 1, o != null && o.has("meta") ? o.get("meta").getAsInt() : 0);
	}
}
