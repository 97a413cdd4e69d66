/*
 * Shaped research recipe that stamps the crafted result with an owner UUID, stored as creator
 * inside its owner compound. The UUID comes from a grid ingredient that already has an owner
 * compound. Failing that, it comes from the user of an InventoryCraftingForResearch, or from the
 * player found through getPlayerFromWorkbench. If none is found, the result is left as the
 * superclass made it.
 */
package dalrolin.common.crafting;

import com.google.gson.JsonObject;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IRecipeFactory;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class RecipeOwnerBased extends ShapedOreRecipeWithResearch
{
	public RecipeOwnerBased(ResourceLocation res, ItemStack result, CraftingHelper.ShapedPrimer primer)
	{
		super(res, result, primer);
	}

	public RecipeOwnerBased(ItemStack result, Object... recipe)
	{
		this(result.func_77973_b().getRegistryName(), result, CraftingHelper.parseShaped(recipe));
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		ItemStack it = super.func_77572_b(inv);

		UUID owner = null;
		for(int i=0;i<inv.func_70302_i_();i++)
		{
			ItemStack in = inv.func_70301_a(i);
			if(in.func_179543_a("owner")!=null)
			{
				// There is no break, so when several ingredients are owned, the one in the highest
				// slot index wins.
				owner = in.func_179543_a("owner").func_186857_a("creator");
			}
		}

		if(owner==null)
		{
			if(inv instanceof InventoryCraftingForResearch)
			{
				Object o = ((InventoryCraftingForResearch)inv).getUser();
				// The research inventory's user may be held either as a UUID or as a player; for a
				// player the id of the profile from func_146103_bH is used.
				if(o instanceof UUID)
				{
					owner = (UUID) o;
				}
				else if(o instanceof EntityPlayer)
				{
					owner = ((EntityPlayer)o).func_146103_bH().getId();
				}
			}
			else
			{
				EntityPlayer pl = getPlayerFromWorkbench(inv);
				if(pl!=null)
				{
					owner = pl.func_146103_bH().getId();
				}
				
			}
		}
		if(owner!=null)
		{
			// func_190925_c yields the result's owner compound, which then receives the creator
			// UUID.
			NBTTagCompound nbt = it.func_190925_c("owner");
			nbt.func_186854_a("creator", owner);
		}
		return it;
	}




	public static class Factory implements IRecipeFactory
	{
		@Override
		public IRecipe parse(JsonContext context, JsonObject json)
		{
			ShapedOreRecipe base = ShapedOreRecipe.factory(context, json);
			CraftingHelper.ShapedPrimer primer = new CraftingHelper.ShapedPrimer();
			primer.height = base.getRecipeHeight();
			primer.width = base.getRecipeWidth();
			// Mirroring is turned off while the parsed recipe's size and inputs are carried over
			// unchanged.
			primer.mirrored = false;
			primer.input = base.func_192400_c();
			return new RecipeOwnerBased(base.getRegistryName(), base.func_77571_b(), primer);
		}
	}
}
