/*
 * A dyeable pane that extends the stained glass pane, reports the material given to its
 * constructor, and also joins any neighbour made of that same material. Item names come per color
 * through the meta-name hooks. Through IBlockColorAble, removing color turns it into the metal
 * gitter pane's default state, while setColor leaves the state unchanged.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.depend.api.interfaces.IBlockMetaName;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockColorPane extends BlockStainedGlassPane implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble
{
	
	private final String textur;
	/**
	 * Returned as this block's material and compared against each neighbour's material in
	 * canPaneConnectTo.
	 */
	private final Material material;
	
	public BlockColorPane(String texture, Material material) 
	{
		super();
		this.material = material;
		this.textur = texture;
		this.func_149647_a(FPMain.tab_deco);
	}
	
	public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
	
    public Material func_149688_o(IBlockState state)
    {
    	return material;
    }
    
    @Override
    public boolean canPaneConnectTo(IBlockAccess world, BlockPos pos, EnumFacing dir) 
    {
    	// Keeps the inherited connection rules and adds one more: a neighbour whose material is
    	// the same object as this pane's material also connects, even if that neighbour is not a
    	// pane.
    	return super.canPaneConnectTo(world, pos, dir) || world.func_180495_p(pos.func_177972_a(dir)).func_185904_a() == material;
    }
    
    public int func_180651_a(IBlockState state)
    {
        // Item damage equals the state's meta, so the dropped item carries the pane's color.
        return this.func_176201_c(state);
    }
    
    @Nullable
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
    	return Item.func_150898_a(this);
    }

	@Override
	public String getMetaNameSub(ItemStack is)
	{
		int i = is.func_77952_i();
		i = i % EnumDyeColor.values().length;
		return EnumDyeColor.values()[i].func_176762_d();		
	}

	@Override
	public IBlockState setColor(World world, BlockPos pos, IBlockState state, EnumDyeColor col)
	{
		return state;
	}

	@Override
	public IBlockState removeColor(World world, BlockPos pos, IBlockState state)
	{
		return FPBlocks.metalGitterPane.func_176223_P();
	}

	@Override
	public int getMaxMetas() 
	{
		return 16;
	}

	@Override
	public String getMetaName(int meta) 
	{		
		// Names depend only on the meta, so meta 5 gives colorPane_5. This covers the 16 metas
		// reported by getMaxMetas.
		return "colorPane_" + meta;
	}
    
    
}
