/*
 * Builds an assembly result from the stack made by AssemblyRecipe.getOutput, then records in its
 * tag two randomized totals taken from the core and RAM items among the ingredients.
 */
package dalrolin.common.crafting;

import dalrolin.api.ItemPredicates;
import dalrolin.common.item.ItemCore;
import dalrolin.common.item.ItemRam;
import dalrolin.depend.api.ItemStackPredicate;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class AssemblyDualRecipe extends AssemblyRecipe
{

	public AssemblyDualRecipe(String id,ItemStack out, ItemPredicates[] in)
	{
		super(id,out, in);
	}

	public AssemblyDualRecipe(String id,ItemStack out, ItemStack[] in)
	{
		// Each stack is wrapped in an ItemStackPredicate, so both constructors reach the same
		// superclass form.
		super(id,out,Arrays.stream(in).map(ItemStackPredicate::new).toArray(ItemStackPredicate[]::new));
	}

	@Override
	public ItemStack getOutput(ItemStack[] in)
	{

		ItemStack it = super.getOutput(in);
        if(!it.func_77942_o())
        	it.func_77982_d(new NBTTagCompound());
        
        int ram=0;
        int core=0;
        int corebase=0;
        float rambase=0;
        for(int i=0;i<in.length;i++)
        {
        	int c = ItemCore.getCorePower(in[i]);
        	if(c>0)
        	{
        		corebase = Math.max(corebase, c);
            	core = core + c;
        	}
        	
        	float r = ItemRam.getRamSpeed(in[i]);
        	if(r>0)
        	{
        		rambase = Math.max(rambase, r);
            	// The float speed is added and truncated on every step, so speeds 1.5 and 2.5 give
            	// 1, then 3, not 4.
            	ram = (int) (ram + r);
        	}
        }
        Random rand = new Random();
        if(ram>0)
        {
        	// With those speeds rambase is 2.5, nextInt(2) removes 0 or 1, and 2 or 3 is stored;
        	// cores of 4 and 6 likewise give 10 minus 0 to 5.
        	ram = ram - rand.nextInt((int)rambase);
        }
        if(core>0)
        {
        	core = core - rand.nextInt(corebase);
        }
        
        // The keys named rambase and corebase receive the reduced totals, not the maxima.
        it.func_77978_p().func_74768_a("rambase",  ram);
        it.func_77978_p().func_74768_a("corebase", core);
        return it;
	}

}
