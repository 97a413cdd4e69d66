/*
 * Colored, rotatable scanner block backed by a tile, whose "on" property is filled in from the
 * tile's isOn when the actual state is built. Right-clicking opens the scanner GUI if research
 * allows and always consumes the click. Item subtypes number twelve and share names in groups of
 * four.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;
import dalrolin.depend.api.helper.HelperResearch;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockScanner extends BlockColorRotateable implements IItemMetaSubtypes
{
	public static PropertyBool on = PropertyBool.func_177716_a("on");
	
	protected BlockScanner()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntityScannerBlock();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		// Adds on to the inherited color and facing properties.
		return new BlockStateContainer(this, color, facing, on);
	}
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		TileEntityScannerBlock scanner = (TileEntityScannerBlock) worldIn.func_175625_s(pos);
		// Until the tile is there, as while the client renders before it arrives, the state stays as
		// it is.
		if(scanner == null)
			return state;
		return state.func_177226_a(on, scanner.isOn());
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer pl, EnumHand hand,EnumFacing face, float hitX, float hitY, float hitZ) 
	{
		if(HelperResearch.canOpen(pl, state))
		{
			pl.openGui(FPMain.instance, FPGuiHandler.Scanner, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		
		// Returns true even when the GUI is not opened.
		return true;
	}

	@Override
	public int getMaxMetas()
	{
		// Twelve subtypes, four metas for each of three names.
		return 4 * 3;
	}

	@Override
	public String getMetaName(int meta)
	{
		// Names step every four metas: 0 to 3 give "scanner_block_0", 4 to 7 "scanner_block_1", 8
		// to 11 "scanner_block_2".
		return "scanner_block_" + (meta/4);
	}
}
