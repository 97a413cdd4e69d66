/*
 * Checks that the techtable recipe stamps an owner UUID into its result, taken from the player
 * behind the crafting container, from an InventoryCraftingForResearch, or from an owner tag
 * already on the centre ingredient, and none when the grid has no container.
 */
package dalrolin.common.crafting;

import static org.junit.Assert.*;

import java.util.UUID;

import org.junit.Test;

import dalrolin.common.block.FPBlocks;
import dalrolin.test.ModTest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class RecipeOwnerBasedTest extends ModTest
{
	/**
	 * Fills the grid row by row from GGG / SCS / SSS, so C lands at index 4, the centre slot that
	 * is tagged and emptied later.
	 */
	private static void fill(InventoryCrafting inv)
	{
		String[] rows = {"GGG", "SCS", "SSS"};
		for(int i = 0; i < 9; i++)
		{
			char c = rows[i / 3].charAt(i % 3);
			inv.func_70299_a(i, new ItemStack(c == 'G' ? Blocks.field_150359_w : c == 'C' ? Blocks.field_150347_e : Blocks.field_150348_b));
		}
	}

	private static UUID owner(IRecipe r, InventoryCrafting inv)
	{
		ItemStack it = r.func_77572_b(inv);
		assertEquals(Item.func_150898_a(FPBlocks.techtable), it.func_77973_b());
		// Null when the result has no owner compound, otherwise its creator UUID.
		return it.func_179543_a("owner") == null ? null : it.func_179543_a("owner").func_186857_a("creator");
	}

	@Test
	public void resultIsStampedWithOwner()
	{
		IRecipe r = ForgeRegistries.RECIPES.getValue(new ResourceLocation("fp", "techtable"));
		assertTrue(r instanceof RecipeOwnerBased);
		EntityPlayer p = player;
		// A minimal container whose only slot is the player's inventory slot 0, which links the
		// grid to the player; func_75145_c returns true.
		Container bench = new Container()
		{
			{
				func_75146_a(new Slot(p.field_71071_by, 0, 0, 0));
			}

			@Override
			public boolean func_75145_c(EntityPlayer player)
			{
				return true;
			}
		};
		InventoryCrafting inv = new InventoryCrafting(bench, 3, 3);
		fill(inv);
		assertTrue(r.func_77569_a(inv, world));
		assertEquals(player.func_146103_bH().getId(), owner(r, inv));

		UUID u = UUID.randomUUID();
		InventoryCraftingForResearch research = new InventoryCraftingForResearch(bench, 3, 3, u);
		fill(research);
		assertEquals(u, owner(r, research));

		UUID creator = UUID.randomUUID();
		// An owner tag on the centre ingredient wins over the player of the container.
		inv.func_70301_a(4).func_190925_c("owner").func_186854_a("creator", creator);
		assertEquals(creator, owner(r, inv));

		InventoryCrafting none = new InventoryCrafting(null, 3, 3);
		fill(none);
		assertNull(owner(r, none));
		// With the centre ingredient gone the grid no longer matches the recipe.
		none.func_70299_a(4, ItemStack.field_190927_a);
		assertFalse(r.func_77569_a(none, world));
	}
}
