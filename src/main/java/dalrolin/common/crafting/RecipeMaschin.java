/*
 * Shaped research recipe whose crafted result carries saved data built from the grid's
 * ingredients. For the tools item with metadata 17 it fills an electromagnet tile, and for
 * metadata 19 a calculation module, copying fixed grid cells into fixed inventory slots. In both
 * of these cases the tile's written tag, without its id entry, is nested under tile on the result.
 * Any other result instead takes the merged tile tags of its ingredients, and Factory builds the
 * recipe from JSON with mirroring turned off.
 */
package dalrolin.common.crafting;

import com.google.gson.JsonObject;

import dalrolin.common.block.TileEntityElektroMagnet;
import dalrolin.common.block.TileEntityModificationBase;
import dalrolin.common.block.TileEntityModulT1Calculation;
import dalrolin.common.item.FPItems;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IRecipeFactory;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class RecipeMaschin extends ShapedOreRecipeWithResearch
{
    public RecipeMaschin(ResourceLocation res, ItemStack result, CraftingHelper.ShapedPrimer recipe)
    {
        super(res, result, recipe);
    }
    
    public RecipeMaschin(ItemStack result, Object... recipe)
    {
        this(result.func_77973_b().getRegistryName(), result, CraftingHelper.parseShaped(recipe));
    }
    
    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
    	ItemStack it = super.func_77572_b(inv);
    	if(it.func_77969_a(new ItemStack(FPItems.tools, 1, 17)))
    	{
    		TileEntityModificationBase m = new TileEntityElektroMagnet();
    		
    		// Each ingredient is copied with func_77946_l and set to 1 by func_190920_e, so the
    		// tile holds one of each and the grid stacks stay as they are.
    		ItemStack ram = inv.func_70463_b(1, 0).func_77946_l();
    		ram.func_190920_e(1);
    		ItemStack core = inv.func_70463_b(1, 1).func_77946_l();
    		core.func_190920_e(1);
    		
    		ItemStack chip = inv.func_70463_b(1, 2).func_77946_l();
    		chip.func_190920_e(1);
    		
    		// Cell (1,0) goes to slot 10, (1,1) to slot 9, and the chip from (1,2) to slot 0.
    		m.getInventory().func_70299_a(0, chip);
    		m.getInventory().func_70299_a(9, core);
    		m.getInventory().func_70299_a(10, ram);
    		NBTTagCompound nbt = new NBTTagCompound();
    		m.func_189515_b(nbt);
    		nbt.func_82580_o("id");
    		// A tag is created on the result if it has none, so the nested write below has a
    		// compound to go into.
    		if(!it.func_77942_o())
    		{
    			it.func_77982_d(new NBTTagCompound());
    		}
    		it.func_77978_p().func_74782_a("tile", nbt);
    	}
    	else if(it.func_77969_a(new ItemStack(FPItems.tools, 1, 19)))
    	{
    		//CalculationModul
    		TileEntityModulT1Calculation m = new TileEntityModulT1Calculation();
    		
    		// For metadata 19 the chip from (1,1) goes to slot 0, the cores from (0,0) and (2,0)
    		// to slots 3 and 4, and the ram from (1,2) to slot 5.
    		ItemStack ram = inv.func_70463_b(1, 2).func_77946_l();
    		ram.func_190920_e(1);
    		
    		ItemStack core1 = inv.func_70463_b(0, 0).func_77946_l();
    		ItemStack core2 = inv.func_70463_b(2, 0).func_77946_l();
    		core1.func_190920_e(1);
    		core2.func_190920_e(1);
    		
    		ItemStack chip = inv.func_70463_b(1, 1).func_77946_l();
    		chip.func_190920_e(1);
    		
    		m.getInventory().func_70299_a(0, chip);
    		m.getInventory().func_70299_a(3, core1);
    		m.getInventory().func_70299_a(4, core2);
    		m.getInventory().func_70299_a(5, ram);
    		
    		NBTTagCompound nbt = new NBTTagCompound();
    		m.func_189515_b(nbt);
    		nbt.func_82580_o("id");
    		if(!it.func_77942_o())
    		{
    			it.func_77982_d(new NBTTagCompound());
    		}
    		it.func_77978_p().func_74782_a("tile", nbt);
    	}
    	else
    	{
    		// For any other result, the "tile" tags of all ingredients are merged into a copy of
    		// the first one found, so the grid is left unchanged. Keys from later slots override earlier ones.
    		ItemStack board = null;
    		// Every slot of the grid is scanned; only stacks whose tag holds a tile entry take
    		// part.
    		for(int i=0;i<inv.func_70302_i_();i++)
    		{
    			ItemStack c = inv.func_70301_a(i);
    			if(c!=null && c.func_77942_o())
    			{
    				if(c.func_77978_p().func_74764_b("tile"))
    				{
    					if(board==null)
    					{
    						board = c.func_77946_l();
    					}
    					else
    					{
    						NBTTagCompound nbt = board.func_77978_p().func_74775_l("tile");
    						NBTTagCompound tag = c.func_77978_p().func_74775_l("tile");
    						// func_179237_a merges the later tile compound into the board's one,
    						// which is then put back under tile.
    						nbt.func_179237_a(tag);
    						board.func_77978_p().func_74782_a("tile", nbt);    						
    					}
    				}
    			}
    		}
    		
    		if(board!=null)
    		{
    			// logisticFaces is removed from the merged copy, and a duplicate of that whole tag
    			// becomes the result's tag, so the result also takes every other key of the first
    			// tile-bearing ingredient.
    			board.func_190919_e("logisticFaces");
    			it.func_77982_d(board.func_77978_p().func_74737_b());
    		}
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
            // Mirroring is forced off, so the fixed cells read in func_77572_b keep their meaning.
            primer.mirrored = false;
            primer.input = base.func_192400_c();
            return new RecipeMaschin(base.getRegistryName(), base.func_77571_b(), primer);
        }
    }
}
