/*
 * A seven-variant block without color support, built the same way as BlockErzeBlocke. The type
 * property's enum ordinal is both the meta and the item damage, and names come from each variant's
 * register name. Out-of-range metas fall back to the first variant, BALUMINUM.
 */
package dalrolin.common.block.deco;

import dalrolin.common.FPMain;
import dalrolin.depend.api.interfaces.IBlockMetaName;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

public class BlockErzeBlocke2 extends Block implements IBlockMetaName, IItemMetaSubtypes
{
	public static final PropertyEnum<EnumOreBlockTypes> types = PropertyEnum.func_177709_a("type", EnumOreBlockTypes.class);
	
	/**
	 * Each constant equals the matching enum ordinal; for example, bquantanium is 4 and
	 * BQUANTANIUM.getMeta() is 4.
	 */
	public static final int baluminium = 0;
	public static final int bbioterium = baluminium + 1;
	public static final int bglowtite = bbioterium + 1;
	public static final int bneon = bglowtite + 1;
	public static final int bquantanium = bneon + 1;
	public static final int bretium = bquantanium + 1;
	public static final int bwakurum = bretium + 1;

	
	public BlockErzeBlocke2(Material material) 
	{
		super(material);
		this.func_149647_a(FPMain.tab_deco);
		// BALUMINUM, meta 0, is the default state.
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(types, EnumOreBlockTypes.BALUMINUM));
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P().func_177226_a(types, EnumOreBlockTypes.fromMeta(meta));
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Reverses func_176203_a through the enum ordinal.
		return state.func_177229_b(types).getMeta();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {types});
    }
	
    public void func_149666_a(CreativeTabs tab, NonNullList subItems)
    {
        // Lists metas 0 to 6, one stack per variant.
        for (int i = 0; i < EnumOreBlockTypes.values().length; i++)
        {
            subItems.add(new ItemStack(this, 1, i));
        }
    }
	

	public String getMetaNameSub(ItemStack is)
	{
		// Damage 5 gives bretium_block. Damage 9 is past the end and gives baluminium_block.
		return EnumOreBlockTypes.fromMeta(is.func_77952_i()).getRegisterName();
	}

	public int func_180651_a(IBlockState state)
	{
		// The state's meta becomes the drop's damage, so a broken block keeps its variant.
		return this.func_176201_c(state);
	}	
	
	@Override
	public int getMaxMetas()
	{
		return EnumOreBlockTypes.values().length;
	}

	@Override
	public String getMetaName(int meta)
	{
		return EnumOreBlockTypes.fromMeta(meta).getRegisterName();
	}
	
	public enum EnumOreBlockTypes implements IStringSerializable 
	{

		BALUMINUM("baluminium_block"),
		BBIOTERIUM("bbioterium_block"),
		BGLOWTITE("bglowtite_block"),
		BNEON("bneon_block"),
		BQUANTANIUM("bquantanium_block"),
		BRETIUM("bretium_block"),
		BWAKURUM("bwakurum_block");		
		String name;
		
		EnumOreBlockTypes(String registerName) {this.name = registerName;}
	    
	    @Override
	    public String func_176610_l() {return this.name().toLowerCase();}
	    
	    public String getRegisterName()
	    {
	    	return name;
	    }
	    
	    public int getMeta()
	    {
	    	return this.ordinal();
	    }
	    
	    public static EnumOreBlockTypes fromMeta(int meta)
	    {
	    	EnumOreBlockTypes[] val = EnumOreBlockTypes.values();
	    	// Metas 7 and up return BALUMINUM.
	    	if(meta < val.length)
	    	{
	    		return val[meta];
	    	}
	    	return BALUMINUM;
	    }
	}
	
}
