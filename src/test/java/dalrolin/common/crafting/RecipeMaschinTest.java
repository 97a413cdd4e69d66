/*
 * Checks that machine recipes copy their ingredient parts into the result's tile tag, and that
 * RecipeMaschin merges the tile tags of ingredient stacks into a new result without changing the
 * ingredients. craft looks a recipe up in the Forge registry, fills a 3 x 3 grid from a
 * nine-letter pattern and returns the result's tile compound.
 */
package dalrolin.common.crafting;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.item.FPItems;
import dalrolin.test.ModTest;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class RecipeMaschinTest extends ModTest
{
	private NBTTagCompound craft(String name, String rows)
	{
		IRecipe r = ForgeRegistries.RECIPES.getValue(new ResourceLocation("fp", name));
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		for(int i = 0; i < 9; i++)
		{
			char c = rows.charAt(i);
			// Pattern letters: C is three core meta 2, R three ram meta 1, X three tools meta 0,
			// and any other letter one Blocks.field_150348_b.
			inv.func_70299_a(i, c == 'C' ? new ItemStack(FPItems.core, 3, 2) : c == 'R' ? new ItemStack(FPItems.ram, 3, 1) : c == 'X' ? new ItemStack(FPItems.tools, 3, 0) : new ItemStack(Blocks.field_150348_b));
		}
		// After the result is built the centre stack still holds 3, so building the result takes
		// nothing from the grid; the tile tag carries no id entry.
		assertTrue(r.func_77569_a(inv, world));
		NBTTagCompound tile = r.func_77572_b(inv).func_179543_a("tile");
		assertEquals(3, inv.func_70463_b(1, 1).func_190916_E());
		assertFalse(tile.func_74764_b("id"));
		return tile;
	}

	/**
	 * Returns the stack rebuilt from the Items entry whose Slot byte equals slot, or the empty
	 * stack if none matches; the list is read with tag type 10, compound.
	 */
	private static ItemStack slot(NBTTagCompound tile, int slot)
	{
		NBTTagList l = tile.func_150295_c("Items", 10);
		for(int i = 0; i < l.func_74745_c(); i++)
			if(l.func_150305_b(i).func_74771_c("Slot") == slot)
				return new ItemStack(l.func_150305_b(i));
		return ItemStack.field_190927_a;
	}

	@Test
	public void machinesCarryTheirParts()
	{
		// For the calculation module the tools stack goes in slot 0, cores in slots 3 and 4 and
		// ram in 5, with the stack in slot 4 cut to count 1.
		NBTTagCompound calc = craft("modul_t1_calculation", "CSCSXSSRS");
		assertEquals(4, calc.func_150295_c("Items", 10).func_74745_c());
		assertEquals(FPItems.tools, slot(calc, 0).func_77973_b());
		assertEquals(FPItems.core, slot(calc, 3).func_77973_b());
		assertEquals(FPItems.core, slot(calc, 4).func_77973_b());
		assertEquals(1, slot(calc, 4).func_190916_E());
		assertEquals(FPItems.ram, slot(calc, 5).func_77973_b());

		// The magnet stores its parts at other slot numbers: tools 0, core 9, ram 10.
		NBTTagCompound magnet = craft("elektro_magnet", "SRSSCSSXS");
		assertEquals(3, magnet.func_150295_c("Items", 10).func_74745_c());
		assertEquals(FPItems.tools, slot(magnet, 0).func_77973_b());
		assertEquals(FPItems.core, slot(magnet, 9).func_77973_b());
		assertEquals(FPItems.ram, slot(magnet, 10).func_77973_b());
	}

	@Test
	public void otherResultsMergeTileTagsOnACopy()
	{
		// A two-slot shaped recipe: tools meta 17 then tools meta 19 gives tools meta 18.
		RecipeMaschin r = new RecipeMaschin(new ItemStack(FPItems.tools, 1, 18), "AB", 'A', new ItemStack(FPItems.tools, 1, 17), 'B', new ItemStack(FPItems.tools, 1, 19));
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		ItemStack a = new ItemStack(FPItems.tools, 1, 17), b = new ItemStack(FPItems.tools, 1, 19);
		a.func_190925_c("tile").func_74768_a("x", 1);
		a.func_190925_c("logisticFaces").func_74768_a("up", 1);
		b.func_190925_c("tile").func_74768_a("y", 2);
		inv.func_70299_a(0, a);
		inv.func_70299_a(1, b);
		assertTrue(r.func_77569_a(inv, world));
		// The result's tile tag holds x from a and y from b but no logisticFaces tag; a keeps its
		// logisticFaces and its tile tag does not gain y, so the merge worked on a copy.
		ItemStack out = r.func_77572_b(inv);
		assertEquals(18, out.func_77960_j());
		assertEquals(2, out.func_179543_a("tile").func_74762_e("y"));
		assertEquals(1, out.func_179543_a("tile").func_74762_e("x"));
		assertNull(out.func_179543_a("logisticFaces"));
		assertNotNull(a.func_179543_a("logisticFaces"));
		assertFalse(a.func_179543_a("tile").func_74764_b("y"));
	}
}
