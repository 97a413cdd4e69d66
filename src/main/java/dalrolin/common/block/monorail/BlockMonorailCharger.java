/*
 * Creates a TileEntityMonorailCharger for each placed block, whatever the meta; the block itself
 * stores no state.
 */
package dalrolin.common.block.monorail;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The block that holds the neon buffer monocarts charge from.
 */
public class BlockMonorailCharger extends Block implements ITileEntityProvider
{
	public BlockMonorailCharger()
	{
		super(Material.field_151573_f);
		func_149647_a(FPMain.tab_maschiens);
	}

	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		// A new tile is made on each call, so no two charger blocks share one tile.
		return new TileEntityMonorailCharger();
	}
}
