/*
 * A see-through, sixteen-color block that stores its color in BlockDekoMeta.COLOR and shares that
 * class's meta, naming and placement mapping. It draws in the cutout layer and reports itself as
 * neither opaque nor full. Faces between two blocks of the same color are culled, while faces
 * toward any other state stay drawn. Removing color turns the colorGitter instance into the metal
 * gitter block's default state, and setColor leaves states unchanged.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.depend.api.interfaces.IBlockMetaName;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDekoMetaGlass extends Block implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble 
{

	public BlockDekoMetaGlass(Material mat) 
	{
		super(mat);
		
		this.func_149672_a(SoundType.field_185852_e);
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(BlockDekoMeta.COLOR, EnumDyeColor.WHITE));
		this.func_149647_a(FPMain.tab_deco);
	}
	
	public boolean func_149662_c(IBlockState state)
	{
		// Both checks answer false, the opposite of BlockDekoMeta, so neighbours keep drawing
		// their faces against this block.
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
       
    @Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	    
    public int func_180651_a(IBlockState state)
    {
    	return this.func_176201_c(state);
    }  
    
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        // This looks at the neighbour on face itself, as BlockDekoMeta does. A different color of
        // this block still counts as different, so the face between two colors stays drawn.
        if( world.func_180495_p(pos.func_177972_a(face)) != state)
		{
			return true;
		}
		// Reaching this line means the neighbour equals state. Because state belongs to this
		// block, the face between two blocks of the same color is hidden.
		if (state.func_177230_c() == this)
        {
            return false;
        }
    	    	
        return super.func_176225_a(state, world, pos, face);
    }
    
    @SideOnly(Side.CLIENT)
    /**
     * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
     */
    public void func_149666_a(CreativeTabs tab, NonNullList list)
    {
        for (int i = 0; i < EnumDyeColor.values().length; ++i)
        {
            // Lists metas 0 to 15, one stack per dye color, in the creative tab.
            list.add(new ItemStack(this, 1, i));
        }
    }
    
    /*************BLOCKSTATE PART*****************/
    
    public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
    	// The placed item's meta alone picks the color; side and hit point are not used.
    	return this.func_176203_a(meta);
    }

	public String getMetaNameSub(ItemStack is) 
	{
		int i = is.func_77952_i();
		i = i % EnumDyeColor.values().length;
		// Damage wraps by 16, so damage 33 becomes index 1, ORANGE.
		return EnumDyeColor.values()[i].func_176762_d();
	}

    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(BlockDekoMeta.COLOR, EnumDyeColor.func_176764_b(meta));
    }

    public int func_176201_c(IBlockState state)
    {
        // Reverses func_176203_a. func_180651_a and getDamageValue reuse it, so the drop keeps its
        // color.
        return state.func_177229_b(BlockDekoMeta.COLOR).func_176765_a();
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {BlockDekoMeta.COLOR});
    }

	@Override
	public int getMaxMetas() 
	{
		return EnumDyeColor.values().length;
	}
	
	public String getMetaName(int meta)
	{
		// Names are built as in BlockDekoMeta: the five leading characters are dropped, then _ and
		// the meta are appended.
		return this.func_149739_a().substring(5) + "_" + meta;
	}
	
	public int func_149745_a(Random random)
	{
		return 1;
	}
	    /**
     * Determines the damage on the item the block drops. Used in cloth and wood.
     */
    public int getDamageValue(World worldIn, BlockPos pos)
    {
        return this.func_180651_a(worldIn.func_180495_p(pos));
    }

	@Override
	public IBlockState setColor(World world, BlockPos pos, IBlockState state, EnumDyeColor col) 
	{
		return state;
	}

	@Override
	public IBlockState removeColor(World world, BlockPos pos, IBlockState state)
	{
		// colorGlas and any other instance fall through and keep the given state. Only colorGitter
		// maps to metalGitterBlock.
		if(this == FPBlocks.colorGlas)
			;
		else if(this == FPBlocks.colorGitter)
			return FPBlocks.metalGitterBlock.func_176223_P();
		return state;
	}
	
}
