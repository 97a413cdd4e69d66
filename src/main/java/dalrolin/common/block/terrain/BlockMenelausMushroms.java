/*
 * Defines a four-type mushroom block that packs its age and type into one metadata value and that
 * spreads and changes its ground on random ticks. Each random tick ages the mushroom until it
 * reaches 3. A mature one then has a one-in-ten chance to seed a copy nearby, and otherwise a
 * one-in-ten chance to change the block beneath it when enough identical mushrooms crowd around.
 * func_180671_f accepts two fixed ground blocks outright and asks canSustainPlant for anything
 * else. The item name and subtype methods use only the type part of the metadata.
 */
package dalrolin.common.block.terrain;

import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.depend.api.interfaces.IBlockMetaName;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import java.util.Random;

import net.minecraft.block.BlockMushroom;
import net.minecraft.block.BlockSand;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockMenelausMushroms extends BlockMushroom implements IBlockMetaName,IItemMetaSubtypes
{
	/**
	 * Growth stage 0 to 3; random ticks raise it by one until it reaches 3.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 3);
	public static final PropertyEnum<EnumMushroom> TYPE = PropertyEnum.func_177709_a("type", EnumMushroom.class);
	
	public BlockMenelausMushroms()
	{
		func_149715_a(0.6F);
		func_149647_a(FPMain.tab_items);
	}
	
		
	public static enum EnumMushroom implements IStringSerializable
	{
		//0, 1,2,3
		rotkappe,
		blauling,
		blasenpilz,
		hyticus;
		
		@Override
		public String func_176610_l()
		{
			return this.name().toLowerCase();
		}
		
		/**
		 * Wraps by modulo, so meta 5 gives blauling.
		 */
		public static EnumMushroom fromMeta(int meta)
		{
			return values()[meta % values().length];
		}
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// Keeps only the type in the dropped stack's damage, so a grown mushroom drops the same
		// item as a fresh one of its type.
		return state.func_177229_b(TYPE).ordinal();
	}
	
	
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		//grow until age 3
        if(state.func_177229_b(AGE) < 3)
        {
            // Each growth tick adds one, so a new mushroom is mature after three of them.
            world.func_180501_a(pos, state.func_177226_a(AGE, state.func_177229_b(AGE) + 1) , 2);
        }
        else
        {
        	// Two independent rolls: spreading has a 1 in 10 chance, and conversion 9 in 100,
        	// since it is tried only when the first roll fails.
        	if( rand.nextInt(10) == 0)
        	{
        		//spreding
        		BlockPos nearPos = pos.func_177982_a(rand.nextInt(3)-1, rand.nextInt(2) - rand.nextInt(2), rand.nextInt(3)-1);
        		// Four steps of a random walk: each air candidate with valid ground becomes the
        		// new origin, and a fresh candidate is drawn around the current origin, so the
        		// copy can land up to five blocks away on each axis.
        		for(int k = 0; k<4; k++)
            	{
        			if(world.func_175623_d(nearPos))
            		{
        				if(func_180671_f(world, nearPos, this.func_176223_P()))
            			{
            				pos = nearPos;
            			}
            		}
        			nearPos = pos.func_177982_a(rand.nextInt(3)-1, rand.nextInt(2) - rand.nextInt(2), rand.nextInt(3)-1);
            	}
        		// The last drawn candidate is tested once more, and a copy of this type at age 0
        		// is placed only if it is air with valid ground.
        		if(world.func_175623_d(nearPos))
        		{
        			if(func_180671_f(world, nearPos, this.func_176223_P()))
        			{
        				world.func_180501_a(nearPos, state.func_177226_a(AGE, 0), 2);
        			}
        		}
        	}
        	else if( rand.nextInt(10) == 0)
        	{
        		//habitat conversion
        		IBlockState ground = world.func_180495_p(pos.func_177977_b());
        		int radius = 0;
        		// Ground is compared by state identity against default states, so a variant of the
        		// same block with other property values gives radius 0 and no conversion.
        		if(ground == FPBlocks.sand.func_176223_P())
        			radius = 1;
        		else if(ground == Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND))
        			radius = 2;
        		else if(ground == FPBlocks.dirt.func_176223_P())
        			radius = 3;
        		if(radius > 0)
        		{
        			int count = 0;
        			int count_g = 0;
        			// Scans the cube of side 2*radius+1 around the mushroom, its own position
        			// included: 27, 125 or 343 positions.
        			for(int y = -radius;y<=radius;y++)
                	{
                		for(int x = -radius;x<=radius;x++)
                		{
                			for(int z = -radius;z<=radius;z++)
                    		{
                				BlockPos xyz = pos.func_177982_a(x, y, z);
                				IBlockState near = world.func_180495_p(xyz);
                    			// count matches this exact state, so only mature mushrooms of the
                    			// same type count, the current one included.
                    			if(near == state)
                    			{
                    				count++;
                    			}
                    			if(near == ground)
                    			{
                    				count_g++;
                    			}
                    			// Ground counting also takes in the later results of the
                    			// conversion chain: at radius 2 FPBlocks.dirt and
                    			// Blocks.field_150391_bh, at radius 3 the latter.
                    			if(radius==2 && (near == FPBlocks.dirt.func_176223_P() || near == Blocks.field_150391_bh.func_176223_P()))
            					{
                    				count_g++;
            					}
                    			if(radius==3 && near == Blocks.field_150391_bh.func_176223_P())
            					{
                    				count_g++;
            					}
                    		}
                    	}
        			}
        			IBlockState newState = null;
        	    	// Conversion chain: FPBlocks.sand under at least 9 matching mushrooms in 3x3x3
        	    	// becomes red sand; red sand needs 25 mushrooms and 16 ground blocks in 5x5x5
        	    	// to become FPBlocks.dirt; that dirt needs 49 and 36 in 7x7x7 to become
        	    	// Blocks.field_150391_bh.
        	    	if(radius==1 && count >= 9)
	    			{
        	    		newState = Blocks.field_150354_m.func_176223_P().func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND);
	    			}
        	    	else if(radius==2 && count >= 25 && count_g >= 16)
        	    	{
        	    		newState = FPBlocks.dirt.func_176223_P();
        	    	}
        	    	else if(radius==3 && count >= 49 && count_g >= 36)
        	    	{
        	    		newState = Blocks.field_150391_bh.func_176223_P();
        	    	}
        	    	if(newState != null)
	    			{
        	    		// Only the block directly under this mushroom changes; the counted ground
        	    		// around it stays as it is.
        	    		world.func_175656_a(pos.func_177977_b(), newState);
	    			}
        		}
        	}	
        }
    }
	
	@Override
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
    {
        // Positions outside heights 0 to 255 are refused before any block is read.
        if (pos.func_177956_o() >= 0 && pos.func_177956_o() < 256)
        {
            IBlockState groundState = worldIn.func_180495_p(pos.func_177977_b());
            // Blocks.field_150391_bh and FPBlocks.hugemycel below are accepted outright; other
            // ground is asked through canSustainPlant, with this block as the plant.
            return groundState.func_177230_c()==Blocks.field_150391_bh ? true : (groundState.func_177230_c()==FPBlocks.hugemycel ? true : groundState.func_177230_c().canSustainPlant(groundState, worldIn, pos.func_177977_b(), EnumFacing.UP, this));
        }
        else
        {
        	return false;
        }
    }	
	
	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        // Returns false for every position and state.
        return false;
    }
	
	
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
		// One creative stack per type, damage 0 to 3, which func_176203_a reads as age 0.
		for(int i=0;i<4;i++)
		{
			list.add(new ItemStack(this, 1, i));
		}
	}
	
	
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Age sits above the two low bits that hold the type: age 3 with hyticus gives 3*4+3 = 15,
		// the largest value.
		return state.func_177229_b(AGE) * 4 + state.func_177229_b(TYPE).ordinal();
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		IBlockState state = func_176223_P();
		// Inverse of func_176201_c: meta 15 gives age 15/4 = 3 and type 15 % 4 = 3.
		state = state.func_177226_a(AGE, meta / 4);
		state = state.func_177226_a(TYPE, EnumMushroom.fromMeta(meta % 4));
		return state;
	}
	
	@Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {AGE, TYPE});
    }


	@Override
	public String getMetaNameSub(ItemStack is)
	{
		// Name suffix taken from the stack damage; damage above 3 wraps around in fromMeta.
		return EnumMushroom.fromMeta(is.func_77952_i()).func_176610_l();
	}


	@Override
	public int getMaxMetas() 
	{
		return EnumMushroom.values().length;
	}


	@Override
	public String getMetaName(int meta) 
	{
		// Named by the raw meta, unlike getMetaNameSub, which uses the type name.
		return "menelaus_mushroom_"+meta;
	}
}
