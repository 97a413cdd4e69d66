/*
 * A falling sand block with one variant per EnumCristalType, reusing BlockCristal's type property
 * so its variants line up with crystal types. On random ticks it sometimes grows a crystal of its
 * own type on top. Its metadata is the type's meta, which drives drops, the creative list and item
 * names. Desert plants are accepted on it in addition to whatever the parent allows.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.block.BlockCristal.EnumCristalType;
import dalrolin.depend.api.interfaces.IBlockMetaName;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import java.util.Random;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class BlockNeonSand extends BlockFalling implements IBlockMetaName, IItemMetaSubtypes
{
	/**
	 * The same property object as BlockCristal.type, so func_180650_b can copy a state value
	 * straight onto a crystal.
	 */
	public static final PropertyEnum<BlockCristal.EnumCristalType> type = BlockCristal.type;
	
	public BlockNeonSand()
	{
		this.func_149647_a(FPMain.tab_deco); 
		this.func_149672_a(SoundType.field_185855_h); 
		this.func_149675_a(true);
		// The default type is NEON.
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(type, EnumCristalType.NEON));
	}
	
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) 
	{
		// Parent falling logic runs first.
		super.func_180650_b(world, pos, state, rand);
		// Roughly one call in 100 tries to grow, only when world.field_72995_K is false and
		// world.func_175623_d accepts the position above; the new crystal copies this block's
		// type.
		if(rand.nextInt(100) == 0)
		{
			if(!world.field_72995_K)
			{
				if(world.func_175623_d(pos.func_177984_a()))
				{
					world.func_175656_a(pos.func_177984_a(), FPBlocks.cristal.func_176223_P().func_177226_a(type, state.func_177229_b(type)));
				}
			}
		}
	}
	
	@Override
	public int func_180651_a(IBlockState state) 
	{
		// Drops keep the variant because the damage value is the state's meta.
		return func_176201_c(state);
	}

	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList list)
	{
		// One creative stack per crystal type, metas 0 to getTypeCount()-1.
		for(int i=0;i<EnumCristalType.getTypeCount();i++)
		{
			list.add(new ItemStack(this, 1, i));
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta is decoded through EnumCristalType.fromMeta, which decides how out-of-range values
		// map.
		return func_176223_P().func_177226_a(type, EnumCristalType.fromMeta(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(type).getMeta();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {type});
	}

	@Override
	public String getMetaNameSub(ItemStack stack) 
	{
		int meta = stack.func_77952_i();
		// The sub-name comes from the stack's damage value through the same type lookup.
		return EnumCristalType.fromMeta(meta).func_176610_l();
	}

	@Override
	public int getMaxMetas() 
	{
		return EnumCristalType.getTypeCount();
	}
	
	@Override
	public String getMetaName(int meta) 
	{
		// The full name for a meta is the type's sand name.
		return EnumCristalType.fromMeta(meta).getSand();
	}

	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) 
	{
		// Desert plant types are always accepted; other plants fall back to the parent check.
		if(plantable.getPlantType(world, pos.func_177972_a(direction)) == EnumPlantType.Desert)
		{
			return true;
		}
		
		return super.canSustainPlant(state, world, pos, direction, plantable);
	}
}
