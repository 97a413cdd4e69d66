/*
 * A block with ten variants chosen by the type property. Each variant's meta is its enum ordinal,
 * so meta, item damage and state map one to one. Item names come from each variant's register name
 * rather than its lower-case property name. Through IBlockColorAble, setColor swaps the METAL and
 * LUFTSCHACHT variants for the colorIron and colorLuftung blocks in the chosen dye color, and
 * BlockDekoMeta.removeColor maps them back.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.depend.api.interfaces.IBlockMetaName;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockErzeBlocke extends Block implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble
{
	public static final PropertyEnum<EnumOreBlockTypes> types = PropertyEnum.func_177709_a("type", EnumOreBlockTypes.class);
	
	/**
	 * Int names for the variant metas. Each one equals the matching enum ordinal; for example,
	 * metal is 4 and METAL.getMeta() is 4.
	 */
	public static final int zinn = 0;
	public static final int zink = zinn + 1;
	public static final int kupfer = zink + 1;
	public static final int neon = kupfer + 1;
	public static final int metal = neon + 1;
	public static final int retium = metal + 1;
	public static final int glowtit = retium + 1;
	public static final int bioterium = glowtit + 1;
	public static final int alutin = bioterium + 1;
	public static final int luftschacht = alutin + 1;

	public BlockErzeBlocke(Material material) 
	{
		super(material);
		this.func_149647_a(FPMain.tab_deco);
		// ZINN, meta 0, is the default state.
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(types, EnumOreBlockTypes.ZINN));
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metas past the last variant fall back to ZINN in fromMeta.
		return this.func_176223_P().func_177226_a(types, EnumOreBlockTypes.fromMeta(meta));
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(types).getMeta();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {types});
    }
	
    public void func_149666_a(CreativeTabs tab, NonNullList subItems)
    {
        for (int i = 0; i < EnumOreBlockTypes.values().length; i++)
        {
            subItems.add(new ItemStack(this, 1, i));
        }
    }
	

	public String getMetaNameSub(ItemStack is)
	{
		// Uses the register name, so damage 3 gives kristall_block and damage 12 falls back to
		// zinn_block.
		return EnumOreBlockTypes.fromMeta(is.func_77952_i()).getRegisterName();
	}

	public int func_180651_a(IBlockState state)
	{
		return this.func_176201_c(state);
	}

	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		if(state.func_177230_c().func_176201_c(state) <= 9) 
		{
			return super.getLightValue(state, world, pos);
		}
		return world.func_175626_b(pos, 15);
		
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
		ZINN("zinn_block"), 
		ZINK("zink_block"), 
		KUPFER("kupfer_block"), 
		NEON("kristall_block"),
		METAL("metal_block"),
		RETIUM("kristall_block_retium"),
		GLOWTIT("kristall_block_glowtit"),
		BIOTERIUM("kristall_block_bioterium"),
		ALUTIN("kristall_block_alutin"),
		LUFTSCHACHT("metal_block_luftschacht");
	    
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
	    	// Any meta at or beyond the count of ten falls back to ZINN; for example, meta 12
	    	// gives ZINN.
	    	if(meta < val.length)
	    	{
	    		return val[meta];
	    	}
	    	return ZINN;
	    }
	}

	
	@Override
	public IBlockState setColor(World world, BlockPos pos, IBlockState state, EnumDyeColor col) 
	{
		// Uses == against freshly built states. This matches because each property combination has
		// one shared state instance. Only the METAL and LUFTSCHACHT states change block, and any
		// other variant is returned as is.
		if(state == FPBlocks.erzBlocke.func_176223_P().func_177226_a(types, EnumOreBlockTypes.METAL))
			return FPBlocks.colorIron.func_176223_P().func_177226_a(BlockDekoMeta.COLOR, col);
		else if(state == FPBlocks.erzBlocke.func_176223_P().func_177226_a(types, EnumOreBlockTypes.LUFTSCHACHT))
			return FPBlocks.colorLuftung.func_176223_P().func_177226_a(BlockDekoMeta.COLOR, col);
		return state;
	}

	@Override
	public IBlockState removeColor(World world, BlockPos pos, IBlockState state)
	{
		// Variants carry no color, so the state is returned as is.
		return state;
	}
	
}
