package dalrolin.common.crafting;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.google.gson.JsonParser;

import dalrolin.api.ItemPredicates;
import dalrolin.common.item.FPItems;
import dalrolin.depend.api.ItemStackPredicate;
import dalrolin.depend.api.OreDictPredicate;
import dalrolin.depend.api.helper.HelperJSON;
import dalrolin.depend.api.helper.HelperOreDict;
import dalrolin.depend.api.interfaces.IOptimizeable;
import dalrolin.test.ModTest;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class PredicatesTest extends ModTest
{
	@Test
	public void predicateRules()
	{
		ItemPredicates p = new ItemStackPredicate(new ItemStack(FPItems.core, 1, 2));
		assertTrue(p.test(new ItemStack(FPItems.core, 5, 2)));
		assertFalse(p.test(new ItemStack(FPItems.core, 1, 3)));
		assertFalse(p.test(ItemStack.field_190927_a));
		assertTrue(new ItemStackPredicate(new ItemStack(FPItems.core, 1, 32767)).test(new ItemStack(FPItems.core, 1, 3)));
		assertEquals(1, p.collectAcceptedItems(new ArrayList<>()).size());

		OreDictionary.registerOre("gemPredicate", new ItemStack(FPItems.ram, 1, 1));
		ItemPredicates o = new OreDictPredicate("gemPredicate");
		assertTrue(o.test(new ItemStack(FPItems.ram, 3, 1)));
		assertFalse(o.test(new ItemStack(FPItems.ram, 1, 0)));
		assertTrue(new OreDictPredicate(OreDictionary.getOreID("gemPredicate")).test(new ItemStack(FPItems.ram, 1, 1)));
		assertEquals(1, o.collectAcceptedItems(new ArrayList<>()).size());
		assertTrue(new OreDictPredicate("gemNothing").collectAcceptedItems(new ArrayList<>()).isEmpty());
	}

	@Test
	public void jsonAndConverter()
	{
		JsonParser j = new JsonParser();
		assertTrue(HelperJSON.getItemPredicateFromJSON(j.parse("{\"item\":\"fp:core\",\"meta\":4}")).test(new ItemStack(FPItems.core, 1, 4)));
		assertTrue(HelperJSON.getItemPredicateFromJSON(j.parse("{\"ore\":\"gemJson\"}")) instanceof OreDictPredicate);
		OreDictionary.registerOre("gemJson", new ItemStack(Items.field_151102_aT));
		OreDictionary.registerOre("gemJson", new ItemStack(FPItems.ram, 1, 2));
		List<ItemStack> l = HelperJSON.getItemFromJSON(j.parse("[\"minecraft:stick\", {\"ore\":\"gemJson\",\"size\":3}]"), false);
		assertEquals(2, l.size());
		assertEquals(3, l.get(1).func_190916_E());
		assertEquals(2, HelperJSON.getItemFromJSON(j.parse("{\"ore\":\"gemJson\"}"), true).size());

		ItemStack c = HelperOreDict.DalrolinConveter.getChangedItemSizeSensitiv(new ItemStack(Items.field_151102_aT, 7));
		assertEquals(FPItems.ram, c.func_77973_b());
		assertEquals(2, c.func_77960_j());
		assertEquals(7, c.func_190916_E());
		assertEquals(Items.field_151055_y, HelperOreDict.DalrolinConveter.getChangedItemSizeSensitiv(new ItemStack(Items.field_151055_y)).func_77973_b());
	}

	@Test
	public void sortByPoints()
	{
		CrushingRecipe a = new CrushingRecipe(null, ItemStack.field_190927_a), b = new CrushingRecipe(null, ItemStack.field_190927_a);
		b.addPoint();
		b.addPoint();
		a.addPoint();
		List<CrushingRecipe> l = new ArrayList<>(Arrays.asList(a, b));
		IOptimizeable.sortList(l);
		assertEquals(Arrays.asList(b, a), l);
		b.resetPoints();
		assertEquals(0, b.getPoints());
	}
}
