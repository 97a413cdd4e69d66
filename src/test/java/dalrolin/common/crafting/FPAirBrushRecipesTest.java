/*
 * Verifies the airbrush recipe list once its background scan ends: spot checks for colouring metal
 * blocks with a dye tank and for turning coloured blocks back with sand, plus the absence of
 * recipes for some inputs. Recipes are matched by building an AirbrushRecipe from the arguments
 * and comparing it with equals against every entry.
 */
package dalrolin.common.crafting;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.deco.BlockErzeBlocke;
import dalrolin.common.crafting.FPAirBrushRecipes.AirbrushRecipe;
import dalrolin.common.item.ItemLackTank;
import dalrolin.test.ModTest;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;

public class FPAirBrushRecipesTest extends ModTest
{
	/**
	 * Counts entries equal to the recipe built from the arguments, so a count above 1 means a
	 * duplicate.
	 */
	private static int count(Block in, int inDmg, ItemStack color, Block out, int outDmg)
	{
		AirbrushRecipe r = new AirbrushRecipe(color, new ItemStack(in, 1, inDmg), new ItemStack(out, 1, outDmg));
		int n = 0;
		for(AirbrushRecipe e : FPAirBrushRecipes.instance.recipes)
			if(r.equals(e))
				n++;
		return n;
	}

	private static boolean has(Block in, int inDmg, ItemStack color, Block out, int outDmg)
	{
		return count(in, inDmg, color, out, outDmg) > 0;
	}

	/**
	 * The tank item that ItemLackTank gives for the dye colour.
	 */
	private static ItemStack tank(EnumDyeColor col)
	{
		return new ItemStack(ItemLackTank.getItemFromColor(col));
	}

	@Test
	public void initScansEveryColourableBlock() throws InterruptedException
	{
		// Joins any thread named "Airbush Recipe Scanner" so the list is complete before it is
		// read; if no such thread is running, the scan is taken as finished.
		for(Thread t : Thread.getAllStackTraces().keySet())
			if("Airbush Recipe Scanner".equals(t.getName()))
				t.join();
		ItemStack sand = new ItemStack(Blocks.field_150354_m);
		// Sand is the colour item that turns coloured blocks back into their metal form.
		assertTrue(has(FPBlocks.colorFence, 7, sand, FPBlocks.metalFence, 0));
		assertTrue(has(FPBlocks.erzBlocke, BlockErzeBlocke.metal, tank(EnumDyeColor.RED), FPBlocks.colorIron, EnumDyeColor.RED.func_176765_a()));
		assertTrue(has(FPBlocks.erzBlocke, BlockErzeBlocke.luftschacht, tank(EnumDyeColor.BLUE), FPBlocks.colorLuftung, EnumDyeColor.BLUE.func_176765_a()));
		assertTrue(has(FPBlocks.colorLuftung, 3, sand, FPBlocks.erzBlocke, BlockErzeBlocke.luftschacht));
		assertTrue(has(FPBlocks.metalGate, 0, tank(EnumDyeColor.LIME), FPBlocks.colorGates[EnumDyeColor.LIME.func_176765_a()], 0));
		assertTrue(has(FPBlocks.colorGates[3], 0, sand, FPBlocks.metalGate, 0));
		assertTrue(has(FPBlocks.colorPane, 9, sand, FPBlocks.metalGitterPane, 0));
		assertTrue(has(FPBlocks.colorGitter, 1, sand, FPBlocks.metalGitterBlock, 0));
		// Only the METAL and LUFTSCHACHT ores take a colour, and blocks that stay the same give no recipe.
		assertFalse(has(FPBlocks.erzBlocke, 0, tank(EnumDyeColor.RED), FPBlocks.colorIron, EnumDyeColor.RED.func_176765_a()));
		// No recipe takes FPBlocks.colorGlas or FPBlocks.gitterTreppe as input, and every
		// colorFence recipe uses sand.
		for(AirbrushRecipe r : FPAirBrushRecipes.instance.recipes)
		{
			Block in = Block.func_149634_a(r.getInput().func_77973_b());
			assertTrue(in != FPBlocks.colorGlas && in != FPBlocks.gitterTreppe);
			assertTrue(in != FPBlocks.colorFence || r.getColorItem().func_77973_b() == sand.func_77973_b());
		}
		// The gate is probed in its default state only, so each colour comes once.
		assertEquals(1, count(FPBlocks.metalGate, 0, tank(EnumDyeColor.WHITE), FPBlocks.colorGates[0], 0));
	}
}
