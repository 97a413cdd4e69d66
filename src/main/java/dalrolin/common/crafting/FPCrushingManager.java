package dalrolin.common.crafting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dalrolin.api.ItemPredicates;
import dalrolin.common.FPLog;
import dalrolin.common.FPMain;
import dalrolin.depend.api.ItemStackPredicate;
import dalrolin.depend.api.OreDictPredicate;
import dalrolin.depend.api.helper.HelperJSON;
import dalrolin.depend.api.helper.HelperOreDict;
import dalrolin.depend.api.interfaces.IOptimizeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * 
 * A Manager to save all Recipes from inputs to outputs, using ItemPredicate as Inputs.
 *
 */
public class FPCrushingManager
{
	public static final FPCrushingManager instance = new FPCrushingManager();
	
	public ArrayList<CrushingRecipe> recipes = new ArrayList<CrushingRecipe>();
	
	public static CrushingRecipe addCrusherRecipe(ItemPredicates in, ItemStack out)
	{
		return instance.addRecipe(in, out);
	}
	public static CrushingRecipe addCrusherRecipe(ItemStack in, ItemStack out)
	{
		return instance.addRecipe(new ItemStackPredicate(in), out);
	}
	
	public synchronized CrushingRecipe addRecipe(ItemPredicates in, ItemStack out)
	{
		CrushingRecipe r = new CrushingRecipe(in,out);
		recipes.add(r);
		FPLog.logger.debug("Added Crusher Recipe %s", r);
		return r;
	}
	
	/**
	 * Linear search in list order. Each hit adds a point, and more than 1000 points on one recipe
	 * starts a reorder. A miss falls back to the ore dictionary, which also registers the recipe
	 * it finds. Lookups and additions hold the manager's lock, as the ore scan adds from its own
	 * thread.
	 */
	public synchronized CrushingRecipe getRecipe(ItemStack it)
	{
		Iterator<CrushingRecipe> iter = recipes.iterator();
		while(iter.hasNext())
		{
			CrushingRecipe r = iter.next();
			if(r.matches(it))
			{
				r.addPoint();
				if(r.getPoints()>1000)
				{
					resort();
				}
				return r;
			}
		}
		return getDustFromItem(it);
	}
	
	/**
	 * The sort works on a copy on a new thread and then replaces the list reference, so lookups
	 * can keep using the old list; recipes added meanwhile are kept behind the sorted ones.
	 * Resetting the points means another 1000 hits are needed before the next reorder.
	 */
	private void resort()
	{
		ArrayList<CrushingRecipe> copy = new ArrayList<>(recipes);
		
		new Thread(new Runnable() {
			
			public void run() 
			{
				IOptimizeable.sortList(copy);
				copy.forEach(IOptimizeable::resetPoints);
				synchronized (FPCrushingManager.this)
				{
					copy.addAll(recipes.subList(copy.size(), recipes.size()));
					recipes = copy;
				}
			}
		}).start();
		
	}
	
	public CrushingRecipe getDustFromItem(ItemStack it)
	{
		for(int id : OreDictionary.getOreIDs(it))
		{
			String oreName = OreDictionary.getOreName(id);
			String ore = null;
			
			// The prefix length is removed: "oreX" and "gemX" lose 3 characters and "ingotX" loses
			// 5, and the result is looked up as "dustX".
			if(oreName.startsWith("gem") || oreName.startsWith("ore"))
			{
				ore = oreName.substring(3);
			}
			else if(oreName.startsWith("ingot"))
			{
				ore = oreName.substring(5);
			}
			
			if(ore!=null)
			{
				List<ItemStack> its = OreDictionary.getOres("dust"+ore);
				if(!its.isEmpty())
				{
					// The dust is a copy, so the stack held in the ore dictionary is left
					// unchanged. Ores give 2 dust, while gems and ingots give 1.
					ItemStack dust = its.get(0).func_77946_l();
					dust.func_190920_e(1);
					if(oreName.startsWith("ore"))
					{
						dust.func_190920_e(2);
					}
					return addRecipe(new OreDictPredicate(id), dust);
				}
				
			}
		}
		return null;
	}
	
	
	public static void init()
	{
		FPLog.logger.info("Setup Crusher Recipes");
		// The JSON recipes load synchronously. The ore-dictionary scan below runs on a separate
		// thread and appends to the same list under its lock.
		InputStream in = FPMain.class.getResourceAsStream("FPRecipes_crusher.json");
		if(in == null)
		{
			FPLog.logger.error("Crusher recipes FPRecipes_crusher.json not found");
		}
		else
		{
			Reader r = new InputStreamReader(in);
			loadRecipe(r);
			try 
			{
				r.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
		
		
		new Thread(new Runnable() {
			
			public void run() 
			{
				long ntime = System.nanoTime();
				String names[] = OreDictionary.getOreNames();
				for(int i=0;i<names.length;i++)
				{
					String oreName = names[i];
					String ore = null;
					if(oreName.startsWith("gem") || oreName.startsWith("ore"))
					{
						ore = oreName.substring(3);
					}
					else if(oreName.startsWith("ingot"))
					{
						ore = oreName.substring(5);
					}
					else if(oreName.startsWith("crystal"))
					{
						ore = oreName.substring(7);
					}
					
					if(ore!=null)
					{
						List<ItemStack> its = OreDictionary.getOres("dust"+ore);
						if(!its.isEmpty())
						{
							ItemStack dust = its.get(0).func_77946_l();
							dust.func_190920_e(1);
							if(oreName.startsWith("ore"))
							{
								dust.func_190920_e(2);
							}
							instance.addRecipe(new OreDictPredicate(oreName), dust);
						}
					}
				}
				FPLog.logger.info("Setup Crusher Recipes finised after: " +( (System.nanoTime() - ntime) / 1000000D) + " ms");
			}
		}, "FP-CrushingRecipes").start();
	}
	
	public static void loadRecipe(Reader r)
	{
		// Any exception, including from one malformed entry, stops loading the rest of the array.
		// It is printed and not rethrown.
		try
		{
			Gson g = new Gson();
			JsonArray arr = g.fromJson(r, JsonArray.class);
			for(int i = 0; i<arr.size();i++)
			{
				setupObject(arr.get(i));
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
		
	private static void setupObject(JsonElement o)
	{
		if(o.isJsonObject())
		{
			JsonObject obj = o.getAsJsonObject();
			ItemPredicates in = HelperJSON.getItemPredicateFromJSON(obj.get("input"));
			// Inputs that match no items, such as an empty ore-dictionary entry, are skipped.
			if(in.collectAcceptedItems(new ArrayList<>()).isEmpty())
			{
				return;
			}
							
			List<ItemStack> out = HelperJSON.getItemFromJSON(obj.get("output"),false);
			// Only the first output stack is used.
			addCrusherRecipe(in, HelperOreDict.DalrolinConveter.getChangedItemSizeSensitiv(out.get(0)));
		}
		else
		{
			FPLog.logger.error("Wrong JSON Type for a Recipe:  \""+o+"\"");
		}
	}
	

}
