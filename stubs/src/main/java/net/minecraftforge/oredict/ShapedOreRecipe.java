// Stand-in for Forge's ShapedOreRecipe (host, not rebuilt): a shaped recipe over ingredients, optionally mirrored.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{
	protected ItemStack output;
	protected NonNullList<Ingredient> input;
	protected int width;
	protected int height;
	protected boolean mirrored;

	/**
	 * The group argument is dropped here. Forge keeps it and reports it through getGroup.
	 */
	public ShapedOreRecipe(ResourceLocation group, ItemStack result, CraftingHelper.ShapedPrimer primer)
	{
		output = result.func_77946_l();
		width = primer.width;
		height = primer.height;
		input = primer.input;
		mirrored = primer.mirrored;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		for(int x = 0; x <= inv.func_174922_i() - width; x++)
			for(int y = 0; y <= inv.func_174923_h() - height; y++)
				if(matches(inv, x, y, false) || mirrored && matches(inv, x, y, true))
					return true;
		return false;
	}

	private boolean matches(InventoryCrafting inv, int sx, int sy, boolean mirror)
	{
		for(int x = 0; x < inv.func_174922_i(); x++)
			for(int y = 0; y < inv.func_174923_h(); y++)
			{
				int px = x - sx, py = y - sy;
				Ingredient in = Ingredient.field_193370_a;
				if(px >= 0 && py >= 0 && px < width && py < height)
					in = input.get((mirror ? width - 1 - px : px) + py * width);
				if(!in.apply(inv.func_70463_b(x, y)))
					return false;
			}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return output.func_77946_l();
	}

	public ItemStack func_77571_b()
	{
		return output;
	}

	public NonNullList<Ingredient> func_192400_c()
	{
		return input;
	}

	public int getRecipeWidth()
	{
		return width;
	}

	public int getRecipeHeight()
	{
		return height;
	}

	/** Reads "group", "pattern", "key", "mirrored" (default true) and "result". */
	public static ShapedOreRecipe factory(JsonContext context, JsonObject json)
	{
		Map<Character, Ingredient> keys = new HashMap<>();
		keys.put(' ', Ingredient.field_193370_a);
		// Only the first character of each key is read. Forge rejects keys that are not exactly
		// one character and rejects a space used as a key.
		for(Map.Entry<String, com.google.gson.JsonElement> e : json.getAsJsonObject("key").entrySet())
			keys.put(e.getKey().charAt(0), CraftingHelper.getIngredient(e.getValue(), context));
		JsonArray pattern = json.getAsJsonArray("pattern");
		CraftingHelper.ShapedPrimer primer = new CraftingHelper.ShapedPrimer();
		primer.height = pattern.size();
		// The width comes from the first row alone, and rows are not compared. Forge rejects
		// patterns whose rows differ in width; here a shorter row throws on charAt and a longer
		// row's extra characters are ignored.
		primer.width = pattern.get(0).getAsString().length();
		primer.mirrored = !json.has("mirrored") || json.get("mirrored").getAsBoolean();
		primer.input = NonNullList.func_191197_a(primer.width * primer.height, Ingredient.field_193370_a);
		for(int y = 0; y < primer.height; y++)
			for(int x = 0; x < primer.width; x++)
			{
				Ingredient in = keys.get(pattern.get(y).getAsString().charAt(x));
				if(in == null)
					throw new IllegalArgumentException("Pattern uses an undefined key: " + json);
				primer.input.set(x + y * primer.width, in);
			}
		ResourceLocation group = json.has("group") ? new ResourceLocation(json.get("group").getAsString()) : null;
		return new ShapedOreRecipe(group, CraftingHelper.getItemStack(json.getAsJsonObject("result"), context), primer);
	}
}
