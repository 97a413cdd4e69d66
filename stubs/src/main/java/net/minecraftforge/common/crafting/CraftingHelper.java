// Stand-in for Forge's CraftingHelper (host, not rebuilt): shaped primers, JSON ingredients and results, and the loading of a mod's recipe JSONs.
package net.minecraftforge.common.crafting;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class CraftingHelper
{
	public static class ShapedPrimer
	{
		public int height;
		public int width;
		public boolean mirrored = true;
		public NonNullList<Ingredient> input;
	}

	/** [mirrored,] rows (strings or a String[]), then pairs of key character and ingredient. */
	public static ShapedPrimer parseShaped(Object... recipe)
	{
		ShapedPrimer ret = new ShapedPrimer();
		List<String> rows = new ArrayList<>();
		int i = 0;
		if(recipe[i] instanceof Boolean)
			ret.mirrored = (Boolean) recipe[i++];
		if(recipe[i] instanceof String[])
			rows.addAll(Arrays.asList((String[]) recipe[i++]));
		while(i < recipe.length && recipe[i] instanceof String)
			rows.add((String) recipe[i++]);
		Map<Character, Ingredient> keys = new HashMap<>();
		keys.put(' ', Ingredient.field_193370_a);
		for(; i + 1 < recipe.length; i += 2)
			keys.put((Character) recipe[i], getIngredient(recipe[i + 1]));
		ret.height = rows.size();
		// Width comes from the first row only, so a longer later row is cut short and a shorter
		// one throws StringIndexOutOfBoundsException, while Forge rejects rows of unequal length.
		ret.width = rows.get(0).length();
		ret.input = NonNullList.func_191197_a(ret.width * ret.height, Ingredient.field_193370_a);
		for(int y = 0; y < ret.height; y++)
			for(int x = 0; x < ret.width; x++)
			{
				Ingredient in = keys.get(rows.get(y).charAt(x));
				if(in == null)
					throw new IllegalArgumentException("Pattern uses an undefined key: " + rows);
				ret.input.set(x + y * ret.width, in);
			}
		return ret;
	}

	public static Ingredient getIngredient(Object o)
	{
		if(o instanceof Ingredient)
			return (Ingredient) o;
		if(o instanceof ItemStack)
			return Ingredient.func_193369_a(((ItemStack) o).func_77946_l());
		if(o instanceof Item)
			return Ingredient.func_193369_a(new ItemStack((Item) o, 1, 32767));
		if(o instanceof Block)
			return Ingredient.func_193369_a(new ItemStack((Block) o, 1, 32767));
		// Throws here and reads no ore-dictionary name, while Forge's getIngredient makes an ore
		// ingredient from a String and returns null for anything else.
		throw new IllegalArgumentException("Not an ingredient: " + o);
	}

	/** An object {"item", "data"} (32767: any meta; no data: meta 0, refused for an item with subtypes) or an array of them. */
	public static Ingredient getIngredient(JsonElement json, JsonContext context)
	{
		// Reads no "type" and no # constants, both of which Forge resolves through its ingredient
		// factories and the context.
		List<ItemStack> stacks = new ArrayList<>();
		for(JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : Collections.singletonList(json))
		{
			JsonObject o = e.getAsJsonObject();
			Item item = item(o);
			if(item.func_77614_k() && !o.has("data"))
				throw new IllegalArgumentException("Missing data for item " + o.get("item").getAsString());
			stacks.add(new ItemStack(item, 1, o.has("data") ? o.get("data").getAsInt() : 0));
		}
		return Ingredient.func_193369_a(stacks.toArray(new ItemStack[0]));
	}

	public static ItemStack getItemStack(JsonObject json, JsonContext context)
	{
		// Ignores any nbt object and accepts missing data on an item with subtypes, while Forge's
		// getItemStack reads the nbt and refuses missing data.
		return new ItemStack(item(json), json.has("count") ? json.get("count").getAsInt() : 1, json.has("data") ? json.get("data").getAsInt() : 0);
	}

	private static Item item(JsonObject o)
	{
		Item item = Item.func_111206_d(o.get("item").getAsString());
		if(item == null)
			throw new IllegalArgumentException("Unknown item " + o);
		return item;
	}

	/**
	 * Registers every recipe JSON under assets/modid/recipes/ beside the mod class as modid:filename. Types named in
	 * _factories.json ("recipes": {name: factory class}) are built by their factory, the others as shaped recipes.
	 */
	public static void loadRecipes(Class<?> modClass, String modid) throws IOException, ReflectiveOperationException, URISyntaxException
	{
		File where = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		FileSystem fs = where.isDirectory() ? null : FileSystems.newFileSystem(URI.create("jar:" + where.toURI()), Collections.emptyMap());
		try
		{
			Path dir = (fs == null ? where.toPath() : fs.getPath("/")).resolve("assets/" + modid + "/recipes");
			if(!Files.isDirectory(dir))
				return;
			JsonContext ctx = new JsonContext();
			Map<String, IRecipeFactory> factories = new HashMap<>();
			Path fac = dir.resolve("_factories.json");
			if(Files.exists(fac))
				for(Map.Entry<String, JsonElement> e : read(fac).getAsJsonObject("recipes").entrySet())
					factories.put(modid + ":" + e.getKey(), (IRecipeFactory) Class.forName(e.getValue().getAsString()).newInstance());
			List<Path> files;
			// Lists only the top folder, while Forge walks subfolders too and names each recipe by
			// its path under recipes.
			try(Stream<Path> s = Files.list(dir))
			{
				files = s.filter(p -> p.toString().endsWith(".json") && !p.getFileName().toString().startsWith("_")).sorted().collect(Collectors.toList());
			}
			for(Path p : files)
			{
				JsonObject json = read(p);
				IRecipeFactory f = factories.get(json.get("type").getAsString());
				// Any type without a factory, shapeless ones included, is parsed as a shaped ore
				// recipe, while Forge has built-in factories and throws on an unknown type.
				IRecipe r = f != null ? f.parse(ctx, json) : ShapedOreRecipe.factory(ctx, json);
				String name = p.getFileName().toString();
				r.setRegistryName(new ResourceLocation(modid, name.substring(0, name.length() - 5)));
				ForgeRegistries.RECIPES.register(r);
			}
		}
		finally
		{
			if(fs != null)
				fs.close();
		}
	}

	private static JsonObject read(Path p) throws IOException
	{
		try(Reader r = Files.newBufferedReader(p))
		{
			return new Gson().fromJson(r, JsonObject.class);
		}
	}
}
