/*
 * A named monorail stop that holds a monocart whose waypoint list contains this position. The
 * state cycles ready, transfer, cooldown. In ready, a matching cart is paused, the state becomes
 * transfer, a tick is scheduled 20 ticks ahead and the cart goes to the tile entity. That tick
 * moves to cooldown and schedules 40 more, during which a passing cart is unpaused; the next tick
 * returns to ready. Full redstone power is emitted only during transfer.
 */
package dalrolin.common.block.monorail;

import dalrolin.api.interfaces.IBlockMonocartWaypoint;
import dalrolin.common.FPMain;
import dalrolin.common.entity.monocart.EntityMonocart;
import dalrolin.common.entity.monocart.EntityMonocartBase;
import dalrolin.common.gui.FPGuiHandler;
import dalrolin.depend.api.helper.HelperResearch;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMonorailStation extends BlockMonoRailBasic implements ITileEntityProvider, IBlockMonocartWaypoint
{
	public static final PropertyEnum<EnumMonorailStation> loading = PropertyEnum.func_177709_a("loading", EnumMonorailStation.class);
	
	@Override
	public boolean isBendable()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntityMonorailStation();
	}

	@Override
	public boolean func_180639_a(World w, BlockPos pos, IBlockState state, EntityPlayer pl, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) 
	{
		if(HelperResearch.canOpen(pl, state))
		{
			pl.openGui(FPMain.instance, FPGuiHandler.MonorailStation, w,  pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		// Returns true whether or not the research check opened the GUI, so the click counts as
		// handled either way.
		return true;
	}
	
	@Override
	public void onMonocartPasses(World w, BlockPos pos, IBlockState state, EntityMonocartBase cart) 
	{
		// In transfer nothing happens here; the cart stays paused until a pass during cooldown.
		if(state.func_177229_b(loading) == EnumMonorailStation.ready)
		{
			TileEntityMonorailStation stat = (TileEntityMonorailStation) w.func_175625_s(pos);
			if(cart instanceof EntityMonocart)
			{
				EntityMonocart mono = (EntityMonocart) cart;
				BlockPos[] waypoints = mono.getWaypoint();
				// A cart with a null waypoint list, or one lacking pos, rolls through; cart types
				// other than EntityMonocart are never stopped.
				if(waypoints != null)
				{
					for(BlockPos waypoint : waypoints)
					{
						if(pos.equals(waypoint))
						{
							cart.setPaused(true);
							w.func_175656_a(pos, state.func_177226_a(loading, EnumMonorailStation.transfer));
							w.func_175684_a(pos, this, 20);
							
							stat.progressMonoCart(mono);
							
							// Returning after the first match keeps a list that names pos twice
							// from handing the cart over twice.
							return;
						}
					}
				}
			}
		}
		else if(state.func_177229_b(loading) == EnumMonorailStation.cooldown)
		{
			// Unpausing happens only when a cart passes during cooldown; the tick that ends
			// cooldown does not touch any cart.
			cart.setPaused(false);
		}
	}
	
	@Override
	public void func_180650_b(World w, BlockPos pos, IBlockState state, Random rand)
	{
		if(state.func_177229_b(loading) == EnumMonorailStation.transfer) //finish loading
		{
			w.func_175656_a(pos, state.func_177226_a(loading, EnumMonorailStation.cooldown));
			w.func_175684_a(pos, this, 40);
		}
		else if(state.func_177229_b(loading) == EnumMonorailStation.cooldown) //release monocart
		{
			w.func_175656_a(pos, state.func_177226_a(loading, EnumMonorailStation.ready)); //just reset the station, for the next monocart
		}
		super.func_180650_b(w, pos, state, rand);
	}
	
	@Override
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
	{
		// 15 in transfer and 0 otherwise, the same for every side.
		return blockState.func_177229_b(loading) == EnumMonorailStation.transfer ? 15 : 0;
	}
	

	public static enum EnumMonorailStation implements IStringSerializable
	{
		ready,
		transfer,
		cooldown;

		@Override
		public String func_176610_l() 
		{
			return name();
		}
	}
	
	/*Benutze eigne States*/
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		if(meta > 5)
		{
			return func_176223_P().func_177226_a(loading, EnumMonorailStation.transfer).func_177226_a(State_bendless, EnumMonorailStates.getFromMeta(meta%6));
		}
		else
		{
			return func_176223_P().func_177226_a(loading, EnumMonorailStation.ready).func_177226_a(State_bendless, EnumMonorailStates.getFromMeta(meta));
		}
	}

	@Override
	public int func_176201_c(IBlockState state)
	{		
		// Only transfer adds 6, so cooldown saves like ready. For example, shape 1 in cooldown
		// saves as 1 and reads back as ready.
		return state.func_177229_b(State_bendless).getMeta() + (state.func_177229_b(loading) == EnumMonorailStation.transfer ? 6 : 0);
	}

	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, State_bendless, loading);
	}

	@Override
	public String getName(World w, BlockPos pos, IBlockState state)
	{
		TileEntityMonorailStation tile = (TileEntityMonorailStation) w.func_175625_s(pos);
		// The waypoint name is the tile entity's stored name.
		return tile.func_70005_c_();
	}

	@Override
	public boolean isWaypoint(World w, BlockPos pos, IBlockState state)
	{
		return true;
	}
}
