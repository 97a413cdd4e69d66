/*
 * Derives airbrush recipes by probing blocks rather than listing them. init starts a background
 * thread that runs this singleton, which places each state of every IBlockColorAble block into a
 * scratch client world. It then asks the block to remove its color and to apply each dye color,
 * and records a recipe for every call that returns a different state. Recipes reach the public
 * list through addAirbrushRecipe, which skips a recipe equal to the one added just before it.
 */
package dalrolin.common.crafting;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.common.item.ItemLackTank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

public class FPAirBrushRecipes implements Runnable
{
	public static final FPAirBrushRecipes instance = new FPAirBrushRecipes();
	public ArrayList<AirbrushRecipe> recipes = new ArrayList<AirbrushRecipe>();
	
	
	public void addAirbrushRecipe(ItemStack input, ItemStack colorItem, ItemStack output)
	{
		AirbrushRecipe air = new AirbrushRecipe(colorItem, input, output);
				
		if(!recipes.isEmpty())
		{
			AirbrushRecipe last = recipes.get(recipes.size()-1);
			// Only the last entry is compared, so an equal recipe separated from its twin by
			// another one is still added twice.
			if(air.equals(last))
			{
				return;
			}
		}
		recipes.add(air);
	}

	public static void init()
	{
		new Thread(instance,"Airbush Recipe Scanner").start();
	}
	
	
	@Override
	public void run()
	{
		long time = System.currentTimeMillis();
		
		World w = createFakeWorld();
		BlockPos nil = new BlockPos(0,0,0);
		Block.field_149771_c.forEach(block ->
		{
			if(block instanceof IBlockColorAble)
			{
				IBlockColorAble colorable = ((IBlockColorAble)block);
				List<IBlockState> list = null;
				// Blocks whose class carries OnlyDefaultState are probed with their default state
				// alone; all others with every state listed by func_176194_O.
				if(block.getClass().isAnnotationPresent(IBlockColorAble.OnlyDefaultState.class))
				{
					list = Collections.singletonList(block.func_176223_P());
				}
				else
				{
					list = block.func_176194_O().func_177619_a();
				}
				
				list.forEach(s -> 
				{
					// The state is placed first, so the world handed to removeColor and setColor
					// holds that state at the position they are given.
					w.func_175656_a(nil, s);
					
					IBlockState alt = colorable.removeColor(w, nil, s);
					// States are compared by reference, so a block declines a change by returning
					// the same state object.
					if(alt != s)
					{
						addUncolorRecipe(s, alt);
					}
					
					for(EnumDyeColor col : EnumDyeColor.values())
					{
						alt = colorable.setColor(w, nil, s, col);
						if(alt != s)
						{
							addColorRecipe(s, alt, col);
						}
					}					
				});
				
			}
			
		});
		time = System.currentTimeMillis() - time;
		System.out.println("Finished scanning after "+time +"ms");
		
	}

	public void addUncolorRecipe(IBlockState input, IBlockState output)
	{
		// Uncoloring uses the fixed stack Blocks.field_150354_m as its color item; coloring uses
		// the lack-tank item for the dye.
		addAirbrushRecipe(getItem(input), new ItemStack(Blocks.field_150354_m), getItem(output));
	}
	
	public void addColorRecipe(IBlockState input, IBlockState output, EnumDyeColor color)
	{
		addAirbrushRecipe(getItem(input), new ItemStack(ItemLackTank.getItemFromColor(color)), getItem(output));
	}
	
	private ItemStack getItem(IBlockState state)
	{
		// Metadata comes from func_180651_a of the state's block, so two states with the same
		// value yield equal stacks.
		int damg = state.func_177230_c().func_180651_a(state);
		return new ItemStack(state.func_177230_c(), 1, damg);
	}
	
	private World createFakeWorld()
	{
		// The client world is built without a network handler and serves only as scratch space for
		// placing states.
		return new WorldClient(null, new WorldSettings(0, GameType.SPECTATOR, false, false, WorldType.field_180272_g), 0, EnumDifficulty.PEACEFUL, new Profiler());
	}
	
	public static class AirbrushRecipe
	{
		private final ItemStack colorItem;
		private final ItemStack input;
		private final ItemStack output;
		
		public AirbrushRecipe(ItemStack color, ItemStack input, ItemStack output)
		{
			this.colorItem = color;
			this.input = input;
			this.output = output;
		}
		
		public ItemStack getColorItem() {return colorItem;}
		
		public ItemStack getInput() {return input;}
		
		public ItemStack getOutput() {return output;}
		
		@Override
		public boolean equals(Object obj) 
		{
			if(obj==null)
				return false;
			if(this==obj)
				return true;
			
			if(obj instanceof AirbrushRecipe)
			{
				return ItemStack.func_77989_b(this.colorItem, ((AirbrushRecipe) obj).colorItem) 
						&& ItemStack.func_77989_b(this.input, ((AirbrushRecipe) obj).input)
						&& ItemStack.func_77989_b(this.output, ((AirbrushRecipe) obj).output);
			}
			
			
			return false;
		}
	}
	
}
