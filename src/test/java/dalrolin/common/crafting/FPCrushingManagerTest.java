/*
 * Covers FPCrushingManager lookups: recipes loaded at startup, ore-dictionary fallbacks created on
 * demand, a list reordered by use points, the scan that adds crystal dust, and JSON recipes read
 * from a reader. All tests share the singleton instance and the global ore dictionary, and each
 * registers ore names no other test uses.
 */
package dalrolin.common.crafting;

import static org.junit.Assert.*;

import java.io.StringReader;

import org.junit.Before;
import org.junit.Test;

import dalrolin.common.item.FPItems;
import dalrolin.test.ModTest;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FPCrushingManagerTest extends ModTest
{
	private final FPCrushingManager m = FPCrushingManager.instance;

	/**
	 * Runs before each test and again after init(): joins any thread named FP-CrushingRecipes so
	 * recipe reads never race the scan.
	 */
	@Before
	public void scanned() throws InterruptedException
	{
		for(Thread t : Thread.getAllStackTraces().keySet())
			if(t.getName().equals("FP-CrushingRecipes"))
				t.join();
	}

	@Test
	public void jsonRecipesAfterInit()
	{
		// Blocks.field_150347_e maps to Blocks.field_150351_n, Blocks.field_150359_w to two
		// Blocks.field_150354_m, and an unlisted item to null.
		assertEquals(Item.func_150898_a(Blocks.field_150351_n), m.getRecipe(new ItemStack(Blocks.field_150347_e)).getOutput().func_77973_b());
		ItemStack sand = m.getRecipe(new ItemStack(Blocks.field_150359_w)).getOutput();
		assertEquals(Item.func_150898_a(Blocks.field_150354_m), sand.func_77973_b());
		assertEquals(2, sand.func_190916_E());
		assertNull(m.getRecipe(new ItemStack(Items.field_151055_y)));
	}

	@Test
	public void oreDictFallbackAndPoints() throws Exception
	{
		// Fresh Item instances match no loaded recipe, so only the ore-dictionary fallback can
		// give a result.
		Item ore = new Item(), ingot = new Item(), dust = new Item(), late = new Item();
		OreDictionary.registerOre("oreTestium", new ItemStack(ore));
		OreDictionary.registerOre("ingotTestium", new ItemStack(ingot));
		OreDictionary.registerOre("dustTestium", new ItemStack(dust));
		// An ore-prefixed input gives 2 dust and an ingot-prefixed one 1; the first lookup stores
		// the recipe, and later lookups return the same object without growing the list.
		CrushingRecipe r = m.getRecipe(new ItemStack(ore));
		assertEquals(dust, r.getOutput().func_77973_b());
		assertEquals(2, r.getOutput().func_190916_E());
		assertEquals(1, m.getRecipe(new ItemStack(ingot)).getOutput().func_190916_E());
		int n = m.recipes.size();
		assertSame(r, m.getRecipe(new ItemStack(ore)));
		assertEquals(n, m.recipes.size());
		assertEquals(1, r.getPoints());

		// 1000 more lookups raise r's points; waitFor polls until r has moved to the front with
		// its points back at 0.
		for(int i = 0; i < 1000; i++)
			m.getRecipe(new ItemStack(ore));
		// added while the reorder runs
		CrushingRecipe added = FPCrushingManager.addCrusherRecipe(new ItemStack(late), new ItemStack(dust));
		waitFor(() -> m.recipes.get(0) == r && r.getPoints() == 0);
		assertSame(r, m.recipes.get(0));
		assertEquals(0, r.getPoints());
		// A recipe added while the reorder runs is still found afterwards.
		assertSame(added, m.getRecipe(new ItemStack(late)));
	}

	@Test
	public void scanAddsCrystalDust() throws Exception
	{
		Item crystal = new Item(), dust = new Item();
		OreDictionary.registerOre("crystalScanium", new ItemStack(crystal));
		OreDictionary.registerOre("dustScanium", new ItemStack(dust));
		// The crystal and dust names are registered after the startup scan, so there is no recipe
		// until init() runs again and its scanner is joined; then crystal maps to one dust.
		assertNull(m.getRecipe(new ItemStack(crystal)));
		FPCrushingManager.init();
		scanned();
		ItemStack out = m.getRecipe(new ItemStack(crystal)).getOutput();
		assertEquals(dust, out.func_77973_b());
		assertEquals(1, out.func_190916_E());
	}

	@Test
	public void loadedRecipesMatchByMetaAndOre()
	{
		OreDictionary.registerOre("rockLoaded", new ItemStack(FPItems.ram, 1, 1));
		OreDictionary.registerOre("powderLoaded", new ItemStack(Items.field_151102_aT));
		OreDictionary.registerOre("powderLoaded", new ItemStack(FPItems.ram, 1, 2));
		// Two JSON entries: an item-and-meta input giving a plain item id, and an ore input giving
		// three of an item from powderLoaded, where FPItems.ram meta 2 is chosen over the other
		// stack under that name.
		FPCrushingManager.loadRecipe(new StringReader("[{\"input\": {\"item\": \"fp:core\", \"meta\": 4}, \"output\": \"minecraft:stick\"}, {\"input\": {\"ore\": \"rockLoaded\"}, \"output\": {\"ore\": \"powderLoaded\", \"size\": 3}}]"));
		// Input meta must match (meta 4 matches even at stack size 5, meta 3 does not); the ore
		// input accepts ram meta 1 but not meta 0.
		assertEquals(Items.field_151055_y, m.getRecipe(new ItemStack(FPItems.core, 5, 4)).getOutput().func_77973_b());
		assertNull(m.getRecipe(new ItemStack(FPItems.core, 1, 3)));
		ItemStack out = m.getRecipe(new ItemStack(FPItems.ram, 1, 1)).getOutput();
		assertEquals(FPItems.ram, out.func_77973_b());
		assertEquals(2, out.func_77960_j());
		assertEquals(3, out.func_190916_E());
		assertNull(m.getRecipe(new ItemStack(FPItems.ram, 1, 0)));
	}
}
