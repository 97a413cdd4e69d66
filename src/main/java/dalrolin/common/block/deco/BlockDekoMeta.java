/*
 * A full, double-slab style block with sixteen colors held in the stained glass pane's COLOR
 * property, which BlockDekoMetaGlass also borrows. Meta, item damage and COLOR map one to one
 * through func_176203_a and func_176201_c. The creative list, placement and item naming all use
 * that mapping. Through IBlockColorAble, removing color turns the colorIron and colorLuftung
 * instances back into the matching BlockErzeBlocke variant, which reverses
 * BlockErzeBlocke.setColor.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.depend.api.interfaces.IBlockMetaName;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import java.util.Random;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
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

public class BlockDekoMeta extends BlockSlab implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble 
{

	/**
	 * Shared with BlockDekoMetaGlass and BlockErzeBlocke.setColor, so all of them read and write
	 * the same property object.
	 */
	public static final PropertyEnum<EnumDyeColor> COLOR = BlockStainedGlassPane.field_176245_a;

	public BlockDekoMeta(Material mat) 
	{
		super(mat);
		
		this.func_149672_a(SoundType.field_185852_e);
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(COLOR, EnumDyeColor.WHITE));
		this.func_149647_a(FPMain.tab_deco);
	}
	
	public boolean func_149662_c(IBlockState state)
	{
		return true;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return true;
	}
    
	/**
	 * When this returns true, func_176225_a and doesSideBlockRendering switch to the glass rules.
	 * Here it returns false.
	 */
	public boolean isGlass()
	{
		return false;
	}
    
	
    public BlockRenderLayer func_180664_k()
    {
    	return super.func_180664_k();
    }
    
    public int func_180651_a(IBlockState state)
    {
    	return this.func_176201_c(state);
    }  
    
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        if(isGlass())
        {
    		// This checks the neighbour on face. Any state that differs, including another color,
    		// keeps the side drawn.
    		if( world.func_180495_p(pos.func_177972_a(face)) != state)
    		{
    			return true;
    		}
    		if (state.func_177230_c() == this)
            {
                return false;
            }
    	}
    	    	
        return super.func_176225_a(state, world, pos, face);
    }
    
    @Override
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
    {
    	if(isGlass())
        {
    		return false;
    	}
    	else
    	{
    		// In this class func_176552_j returns true, so a non-glass block answers true for
    		// every face.
    		if(this.func_176552_j())
    		{
    			return true; //can be 1,1,1
    		}
    		else
    		{
    			return super.doesSideBlockRendering(state, world, pos, face);
    		}
    	}
    }
    
    @SideOnly(Side.CLIENT)
    /**
     * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
     */
    public void func_149666_a(CreativeTabs tab, NonNullList list)
    {
        // Adds one stack per dye color, with the loop index as damage, so metas 0 to 15 appear in
        // the tab.
        for (int i = 0; i < EnumDyeColor.values().length; ++i)
        {
            list.add(new ItemStack(this, 1, i));
        }
    }
    
    /*************BLOCKSTATE PART*****************/
    
    public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
    	// The item's meta alone picks the color. Facing and hit point are ignored, so no slab half
    	// is chosen.
    	return this.func_176203_a(meta);
    }

	public String getMetaNameSub(ItemStack is) 
	{
		int i = is.func_77952_i();
		i = i % EnumDyeColor.values().length;
		// Damage wraps by the 16 dye colors. For example, damage 18 becomes index 2, MAGENTA, and
		// that color's name is returned.
		return EnumDyeColor.values()[i].func_176762_d();
	}

    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(COLOR, EnumDyeColor.func_176764_b(meta));
    }

    public int func_176201_c(IBlockState state)
    {
        // Reverses func_176203_a. Through func_180651_a this meta also becomes the dropped item's
        // damage.
        return state.func_177229_b(COLOR).func_176765_a();
    }

    protected BlockStateContainer func_180661_e()
    {
        // COLOR is the only property, so the meta alone, 0 to 15, describes the whole state.
        return new BlockStateContainer(this, new IProperty[] {COLOR});
    }

	@Override
	public int getMaxMetas() 
	{
		return EnumDyeColor.values().length;
	}
	
	public String getMetaName(int meta)
	{
		// Drops the first five characters of func_149739_a's result and appends _ and the meta.
		// For example, tile.example with meta 3 gives example_3.
		return this.func_149739_a().substring(5) + "_" + meta;
	}
	
	@Override
	public String func_150002_b(int meta)
    {
        // Every meta shares one name here. Per-color names come from getMetaName and
        // getMetaNameSub.
        return this.func_149739_a();
    }

	@Override
	public boolean func_176552_j()
	{
		return true;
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
	public IProperty func_176551_l() 
	{
		return COLOR;
	}
	
	@Override
	public IBlockState setColor(World world, BlockPos pos, IBlockState state, EnumDyeColor col) 
	{
		return state;
	}

	@Override
	public IBlockState removeColor(World world, BlockPos pos, IBlockState state)
	{
		// Only the colorIron and colorLuftung instances change: they become the METAL and
		// LUFTSCHACHT variants of erzBlocke. Any other instance keeps its state.
		if(this == FPBlocks.colorIron)
			return FPBlocks.erzBlocke.func_176223_P().func_177226_a(BlockErzeBlocke.types, BlockErzeBlocke.EnumOreBlockTypes.METAL);
		else if(this == FPBlocks.colorLuftung)
			return FPBlocks.erzBlocke.func_176223_P().func_177226_a(BlockErzeBlocke.types, BlockErzeBlocke.EnumOreBlockTypes.LUFTSCHACHT);
		return state;
	}


	@Override
    public Comparable<?> func_185674_a(ItemStack stack)
	{
		// Returns the wrapped damage as an Integer, so damage 20 gives 4.
		return stack.func_77952_i() % EnumDyeColor.values().length;
	}
	
}
