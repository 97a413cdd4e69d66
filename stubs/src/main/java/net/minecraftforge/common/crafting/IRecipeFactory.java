// Stand-in for Forge's IRecipeFactory (host, not rebuilt): builds a recipe from its JSON (named in _factories.json).
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipe;

public interface IRecipeFactory
{
	IRecipe parse(JsonContext context, JsonObject json);
}
