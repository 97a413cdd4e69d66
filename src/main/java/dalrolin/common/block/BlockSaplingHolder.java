/*
 * Tile-holding block in three variants, plains, desert and nether, each tied to a plant type, with
 * the variant kept in metadata as its ordinal. The tile stores a sapling filter: right-clicking
 * with a sapling sets the filter, or, if the sapling already matches it, hands the held stack to
 * the tile to place; an empty hand clears the filter. The "filled" property is not stored in
 * metadata but recomputed from whether the tile's filter is empty. Plants are sustained next to an
 * air space or when their type matches the variant.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.depend.api.helper.HelperInventory;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.oredict.OreDictionary;

public class BlockSaplingHolder extends BlockHoldingTile implements IItemMetaSubtypes
{
	/**
	 * Display-only flag, derived from the tile each time the state is read.
	 */
	public static final PropertyBool filled = PropertyBool.func_177716_a("filled");
	public static final PropertyEnum<EnumSaplingType> type = PropertyEnum.<EnumSaplingType>func_177709_a("type", EnumSaplingType.class);

	protected BlockSaplingHolder()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{	
		// Drops keep the variant, e.g. a desert holder drops metadata 1.
		return state.func_177229_b(type).ordinal();
	}
	
	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) 
	{
		// Air at the neighbouring position counts as sustainable before the plant is asked
		// anything.
		if(world.func_175623_d(pos.func_177972_a(direction)))
		{
			return true;
		}
		EnumPlantType plant = plantable.getPlantType(world, pos.func_177972_a(direction));
		// E.g. a nether plant on a NETHER holder passes here; any other pairing falls back to the
		// parent.
		if(plant == state.func_177229_b(type).getPlantType()) 
		{
			return true;
		}
		else
		{
			return super.canSustainPlant(state, world, pos, direction, plantable);
		}
	}
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
		TileEntitySaplingHolder tile = (TileEntitySaplingHolder) world.func_175625_s(pos);
		// Without a tile the flag keeps whatever the passed state holds.
		if(tile != null)
		{
			state = state.func_177226_a(filled, !tile.getFilter().func_190926_b());
		}
		return state;
    }
	
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
		// One stack per variant; metas 0 to 2 match the enum ordinals and getMaxMetas.
		items.add(new ItemStack(this, 1, 0));
		items.add(new ItemStack(this, 1, 1));
		items.add(new ItemStack(this, 1, 2));
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer pl, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) 
	{
	
		ItemStack it = pl.func_184586_b(hand);
		TileEntitySaplingHolder tile = (TileEntitySaplingHolder)world.func_175625_s(pos);
		if(it != null && !it.func_190926_b())
		{
			// A held item that is not a sapling leaves the filter as it is and goes to the parent
			// handler.
			if(isSapling(it))
			{
				ItemStack stack = tile.getFilter();
				// The match ignores stack size, so any count of the filtered sapling is offered to
				// the tile.
				if(stack != null && HelperInventory.areItemsEqualNoSize(stack, it))
				{
					tile.tryPlace(it);
					return true;
				}	
				// A different sapling replaces the filter.
				tile.setFilter(it.func_77946_l());
				world.func_175704_b(pos, pos);
				return true;
			}
		}
		else
		{
			// An empty hand clears the filter, then still falls through to the parent handler.
			tile.setFilter(ItemStack.field_190927_a);
			world.func_175704_b(pos, pos);
		}
		
		return super.func_180639_a(world, pos, state, pl, hand, side, hitX, hitY, hitZ);
	}
	
	public static boolean isSapling(ItemStack it)
	{
        // Only ore-dictionary entries count: an item qualifies if one of its IDs is "treeSapling";
        // items with no entries return false.
        int saplingId = OreDictionary.getOreID("treeSapling");
        for(int id : OreDictionary.getOreIDs(it))
        {
            if(id == saplingId)
            {
                return true;
            }
        }
        return false;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntitySaplingHolder();
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{	
		// Meta must be 0 to 2, as it indexes the variant array directly.
		return func_176223_P().func_177226_a(type, EnumSaplingType.values()[meta]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Only the variant is saved; filled is rebuilt from the tile.
		return state.func_177229_b(type).ordinal();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[]{filled, type});
	}

	/**
	 * Each variant carries the plant type that canSustainPlant compares against.
	 */
	public static enum EnumSaplingType implements IStringSerializable
	{
		PLAINS(EnumPlantType.Plains),  
		DESERT(EnumPlantType.Desert),   
		NETHER(EnumPlantType.Nether);
	
		private final EnumPlantType type;
		
		private EnumSaplingType(EnumPlantType type)
		{
			this.type = type;
		}
		
		@Override
		public String func_176610_l() 
		{
			// Serialized as the lowercased constant name, e.g. "nether".
			return this.toString().toLowerCase();
		}
		
		public EnumPlantType getPlantType()
		{
			return type;
		}
		
	}


	@Override
	public int getMaxMetas()
	{
		return 3;
	}

	@Override
	public String getMetaName(int meta)
	{
		// E.g. meta 2 gives "sapling_holder_2".
		return "sapling_holder_" + meta;
	}
}
