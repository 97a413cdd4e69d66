/*
 * Block of the deep core miner, whose meta picks one of three roles. Meta 1 holds the
 * TileEntityDeepCoreMinerMain. Meta 2 parts drop nothing and render invisibly. Breaking any block
 * first drops the lenses if it is the main block. Then it searches nearby for a formed miner that
 * contains the broken position and takes that miner apart, before the normal break runs.
 */
package dalrolin.common.block.multiblock;

import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The deep core miner: meta 0 frame, meta 1 main block (holds the tile), meta 2 a formed part, hidden under
 * the model. Breaking any block of a formed miner takes it apart.
 */
public class BlockDeepCoreMiner extends Block
{
	public static final PropertyInteger META = FPBlocks.META(2);

	public BlockDeepCoreMiner()
	{
		super(Material.field_151573_f);
		func_149647_a(FPMain.tab_maschiens);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, META);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta above 2 is clamped, so meta 5 reads as 2, a hidden part.
		return func_176223_P().func_177226_a(META, Math.min(meta, 2));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(META);
	}

	/**
	 * The dropped item keeps the meta, so a frame drops as a frame and a main block as a main
	 * block.
	 */
	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Hidden parts drop nothing; the parts come back as real blocks only through takeApart.
		return func_176201_c(state) == 2 ? null : super.func_180660_a(state, rand, fortune);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return func_176201_c(state) == 2 ? EnumBlockRenderType.INVISIBLE : EnumBlockRenderType.MODEL;
	}

	/**
	 * Only the main block has a tile, so the miner's state lives in one place.
	 */
	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return func_176201_c(state) == 1;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return hasTileEntity(state) ? new TileEntityDeepCoreMinerMain() : null;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		// The lenses are dropped while the tile still exists, before the block is removed.
		if(func_176201_c(state) == 1)
		{
			TileEntity tile = world.func_175625_s(pos);
			if(tile instanceof TileEntityDeepCoreMinerMain)
				((TileEntityDeepCoreMinerMain) tile).dropLenses();
		}
		// The main block sits at the bottom of its 3-high wall, so a miner containing pos has its
		// main block 0 to 2 blocks below it. The box from -2 to +2 across covers a 3-wide wall in
		// any facing.
		for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-2, -2, -2), pos.func_177982_a(2, 0, 2)))
		{
			TileEntity tile = world.func_175625_s(p);
			if(tile instanceof TileEntityDeepCoreMinerMain && ((TileEntityDeepCoreMinerMain) tile).contains(pos))
			{
				((TileEntityDeepCoreMinerMain) tile).takeApart();
				// The restored blocks include the main block itself; when it is the one broken, it goes.
				if(p.equals(pos))
					world.func_175698_g(pos);
				break;
			}
		}
		// Runs last, after any take-apart has put the miner's blocks back.
		super.func_180663_b(world, pos, state);
	}
}
