/*
 * A machine block whose fixed mode number chooses both the GUI opened on use and the tile entity
 * it creates, and that offers twelve item variants named from mode and meta. The mode is set once
 * in the constructor and then read by the activation handler, getMetaName and func_149915_a; modes
 * 1 to 3 have a GUI, while mode 4 only has a tile entity.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;
import dalrolin.depend.api.helper.HelperResearch;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockModul extends BlockColorRotateable implements IItemMetaSubtypes
{
	
	/**
	 * Fixed at construction and used to pick the GUI id and the tile entity class; values outside
	 * 1 to 4 get neither.
	 */
	private final int mode;
	
	protected BlockModul(int mode)
	{
		super(Material.field_151573_f);
		this.mode = mode;
		this.func_149647_a(FPMain.tab_maschiens); 
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer pl, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// The research check comes first; when it fails nothing opens, yet the method still
		// returns true at the end.
		if(HelperResearch.canOpen(pl, state))
		{
			// Each GUI gets the block's x, y and z so it can find this machine; mode 4 or any
			// other value matches no case.
			switch(mode)
			{
			case 1:
				pl.openGui(FPMain.instance, FPGuiHandler.Modul1, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				break;
			case 2:
				pl.openGui(FPMain.instance, FPGuiHandler.Modul2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				break;
			case 3:
				pl.openGui(FPMain.instance, FPGuiHandler.Modul3, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				break;
			}	
		}
		 
		return true;
	}
	
	@Override
	public int getMaxMetas() {
		// Twelve metas, grouped four per suffix by getMetaName.
		return 12;
	}

	@Override
	public String getMetaName(int meta) {
		String[] suffixes = {"w","g","s",""};
		// meta/4 picks the suffix, e.g. mode 2, meta 5 gives index 1 and the name "modul_2_g";
		// metas 0 to 3 give "w" and 8 to 11 give "s".
		return "modul_"+mode+"_"+suffixes[meta/4];
	}
	
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		switch(mode)
		{
		case 1:
			return new TileEntityModulT1();
		case 2:
			return new TileEntityModulT2();
		case 3:
			return new TileEntityModulT3();
		case 4:
			return new TileEntityModulT1Calculation();
		}
		// Any mode other than 1 to 4 yields no tile entity.
		return null;
	}
}
