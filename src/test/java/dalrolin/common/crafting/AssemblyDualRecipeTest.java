/*
 * Checks that AssemblyDualRecipe writes corebase and rambase tags into its result from the core
 * and ram stacks supplied, without changing the stack it was built with.
 */
package dalrolin.common.crafting;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.item.FPItems;
import dalrolin.test.ModTest;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class AssemblyDualRecipeTest extends ModTest
{
	@Test
	public void outputCarriesCoreAndRamValues()
	{
		ItemStack out = new ItemStack(Items.field_151055_y);
		AssemblyDualRecipe r = new AssemblyDualRecipe("test", out, new ItemStack[] {new ItemStack(FPItems.core, 1, 2), new ItemStack(FPItems.core, 1, 4), new ItemStack(FPItems.ram, 1, 3)});
		ItemStack[] in = {new ItemStack(FPItems.core, 1, 2), new ItemStack(FPItems.core, 1, 4), new ItemStack(FPItems.ram, 1, 3), new ItemStack(FPItems.ram, 1, 3)};
		// Repeated 40 times because the values vary: with core metas 2 and 4 corebase stays within
		// 4..8, and with two ram meta 3 rambase stays within 3..4.
		for(int i = 0; i < 40; i++)
		{
			NBTTagCompound nbt = r.getOutput(in).func_77978_p();
			int core = nbt.func_74762_e("corebase"), ram = nbt.func_74762_e("rambase");
			assertTrue("corebase " + core, core >= 4 && core <= 8);
			assertTrue("rambase " + ram, ram >= 3 && ram <= 4);
		}
		// The template stack gains no tag, so getOutput works on a copy; input with no cores gives
		// corebase 0.
		assertFalse(out.func_77942_o());
		assertEquals(0, r.getOutput(new ItemStack[] {new ItemStack(Items.field_151055_y)}).func_77978_p().func_74762_e("corebase"));
	}
}
