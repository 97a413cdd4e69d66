/*
 * Redstone timer block that steps a counter held in its block state through 0 to 8 on scheduled
 * ticks and emits full power only at 8. Placing it schedules the first tick at once. Each tick
 * advances the counter, asks the tile entity how long to wait at the new step, and schedules the
 * next tick, so the cycle keeps itself going. Right-clicking opens its GUI when research allows.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;
import dalrolin.depend.api.helper.HelperResearch;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRsTimer extends BlockHoldingTile
{
	
	public BlockRsTimer()
	{
		super(Material.field_151594_q, 8);
		this.func_149647_a(FPMain.tab_maschiens);	
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{	
		return 0;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntityRsTimer();
	}
	
	private int getTime(IBlockState state)
	{
		// The counter lives in the block state's META property, not in the tile.
		return state.func_177229_b(FPBlocks.META(maxMeta));
	}
	
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) 
	{
		TileEntityRsTimer timer = (TileEntityRsTimer) world.func_175625_s(pos);		
		int next;
		next = getTime(state);
		next++;
		// Wraps after 8: 8 + 1 = 9 becomes 0, so power lasts one step per cycle.
		next = next % 9;
		
		// The wait at the new step comes from the tile and is read before the state is written.
		int delay = timer.getDelay(next);
		
		state = state.func_177226_a(FPBlocks.META(maxMeta), next);
		world.func_175656_a(pos, state);		
		world.func_175684_a(pos, this, delay);	
		
	}
	
	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) 
	{
		super.func_176213_c(world, pos, state);						
		// A zero delay starts the cycle right after placement; without this call the block would
		// never tick.
		world.func_175684_a(pos, this, 0);
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer pl, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) 
	{		
		if(HelperResearch.canOpen(pl, state))
		{
			pl.openGui(FPMain.instance, FPGuiHandler.RsTimer, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		// Returns true even when the GUI is denied, so the click is consumed either way.
		return true;
	}
	
	@Override
	public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) 
	{
		return true;
	}
	
	@Override
	public boolean func_149744_f(IBlockState state)
	{
		return getTime(state) == 8;
	}
	
	@Override
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
    {
		// Strength 15 only at step 8, on any side; steps 0 to 7 give 0.
		return getTime(state) == 8 ? 15 : 0;
    }
	
}
