/*
 * Lets one block class serve several machines. Each instance holds a tile supplier and a gui id:
 * func_149915_a makes its tile from the supplier, and the click handler calls openGui with that id
 * and the block's coordinates once HelperResearch.canOpen allows it.
 */
package dalrolin.common.block;

import java.util.function.Supplier;

import dalrolin.common.FPMain;
import dalrolin.depend.api.helper.HelperResearch;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A machine block whose right-click opens its screen (gui id) over its tile: the RF to NE converter
 * and the fuel cell.
 */
public class BlockGuiMachine extends BlockHoldingTile
{
	private final Supplier<TileEntity> tile;
	private final int gui;

	public BlockGuiMachine(Supplier<TileEntity> tile, int gui)
	{
		// The one-argument BlockHoldingTile constructor leaves maxMeta at 0, so the state has no
		// meta property.
		super(Material.field_151573_f);
		this.tile = tile;
		this.gui = gui;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// get() runs for every new block, so the supplier must return a new tile each time, as
		// constructor references like TileEntityFuelCell::new do.
		return tile.get();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer pl, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if(HelperResearch.canOpen(pl, state))
			pl.openGui(FPMain.instance, gui, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// The click counts as handled even when canOpen refuses and no screen opens.
		return true;
	}
}
