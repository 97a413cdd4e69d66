/*
 * A named monorail waypoint that holds a passing monocart while the block is redstone powered and
 * lets it go otherwise. A powered flag in the block state mirrors that power, is refreshed on
 * every neighbour change and adds 6 to the shape metadata. Clicking opens a rename screen, and the
 * name is read from the companion tile entity.
 */
package dalrolin.common.block.monorail;

import dalrolin.api.interfaces.IBlockMonocartWaypoint;
import dalrolin.common.FPMain;
import dalrolin.common.entity.monocart.EntityMonocartBase;
import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockMonorailWaypoint extends BlockMonoRailBasic implements ITileEntityProvider, IBlockMonocartWaypoint
{
	public static final PropertyBool powered = PropertyBool.func_177716_a("powered");
	
	@Override
	public boolean isBendable()
	{
		return false;
	}
	
	@Override
	public void onMonocartPasses(World w, BlockPos pos, IBlockState state, EntityMonocartBase cart) 
	{
		boolean rd = w.func_175640_z(pos);
		// Power is read live at each pass rather than from the powered flag; false sets the cart
		// unpaused.
		cart.setPaused(rd);
		super.onMonocartPasses(w, pos, state, cart);
	}

	@Override
	public void func_189540_a(IBlockState state, World w, BlockPos pos, Block neighborBlock, BlockPos fromPos) 
	{
		boolean rd = w.func_175640_z(pos);
		// The flag is written before super runs, so super receives the updated state.
		state = state.func_177226_a(powered, rd);
		w.func_175656_a(pos, state);
		super.func_189540_a(state, w, pos, neighborBlock, fromPos);
	}
	
	@Override
	public boolean func_180639_a(World w, BlockPos pos, IBlockState state, EntityPlayer pl, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) 
	{
		// Opens the rename screen with no research check, unlike the station.
		pl.openGui(FPMain.instance, FPGuiHandler.RenameWaypoint, w,  pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntityMonorailWaypoint();
	}
	
	
	@Override
	public String getName(World w, BlockPos pos, IBlockState state)
	{
		TileEntityMonorailWaypoint tile = (TileEntityMonorailWaypoint) w.func_175625_s(pos);
		return tile.func_70005_c_();
	}

	@Override
	public boolean isWaypoint(World w, BlockPos pos, IBlockState state)
	{
		return true;
	}

	/*Benutze eigne States*/
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Same layout as the one-way rail: 6 to 11 mean powered, and meta % 6 is the shape, so 7
		// decodes to shape 1, powered.
		if(meta > 5)
		{
			return func_176223_P().func_177226_a(powered, true).func_177226_a(State_bendless, EnumMonorailStates.getFromMeta(meta%6));
		}
		else
		{
			return func_176223_P().func_177226_a(powered, false).func_177226_a(State_bendless, EnumMonorailStates.getFromMeta(meta));
		}
	}

	@Override
	public int func_176201_c(IBlockState state)
	{		
		return state.func_177229_b(State_bendless).getMeta() + (state.func_177229_b(powered) ? 6 : 0);
	}

	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, State_bendless, powered);
	}

}
