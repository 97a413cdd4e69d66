/*
 * A monorail piece that lets a monocart enter from only one side. A boolean flag in the block
 * state, read together with the rail shape, picks which side is refused. On placement, the
 * placer's facing is stored in the companion tile entity and turned into the flag. On each
 * neighbour change, the flag is rebuilt from that stored facing and inverted while the block is
 * powered. The flag also adds 6 to the saved metadata.
 */
package dalrolin.common.block.monorail;

import dalrolin.common.block.FPBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockMonorailOneway extends BlockMonoRailBasic implements ITileEntityProvider
{
	/**
	 * True and false refuse opposite sides of the same rail axis.
	 */
	public static final PropertyBool direction = PropertyBool.func_177716_a("direction");
	
	@Override
	public boolean isBendable()
	{
		return false;
	}
	
	@Override
	public boolean canMonocartPass(World w, BlockPos pos, IBlockState state, BlockPos from, IBlockState fromState) 
	{
		EnumMonorailStates shape = state.func_177229_b(getPropertie(this));
		boolean direction = state.func_177229_b(BlockMonorailOneway.direction);
		// Both ends use pos's height, so only the horizontal offset between from and pos decides
		// the side; which value comes back is up to FPBlocks.getSide.
		EnumFacing face = FPBlocks.getSide(from.func_177958_n(), pos.func_177956_o(), from.func_177952_p(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// With the flag from computeDirection and no power, the refused side is the opposite of
		// the placer's facing. For example, NORTH_SOUTH placed facing SOUTH gives false, which
		// refuses NORTH. Shapes not listed here skip the check and go straight to super.
		if(shape == EnumMonorailStates.NORTH_SOUTH)
		{
			if(direction && face == EnumFacing.SOUTH)
				return false;
			else if(!direction && face == EnumFacing.NORTH)
				return false;
		}
		else if(shape == EnumMonorailStates.EAST_WEST)
		{
			if(direction && face == EnumFacing.WEST)
				return false;
			else if(!direction && face == EnumFacing.EAST)
				return false;
		}
		else if(shape == EnumMonorailStates.ASCENDING_NORTH)
		{
			if(direction && face == EnumFacing.SOUTH)
				return false;
			else if(!direction && face == EnumFacing.NORTH)
				return false;
		}
		else if(shape == EnumMonorailStates.ASCENDING_SOUTH)
		{
			if(direction && face == EnumFacing.NORTH)
				return false;
			else if(!direction && face == EnumFacing.SOUTH)
				return false;
		}
		else if(shape == EnumMonorailStates.ASCENDING_WEST)
		{
			if(direction && face == EnumFacing.EAST)
				return false;
			else if(!direction && face == EnumFacing.WEST)
				return false;
		}
		else if(shape == EnumMonorailStates.ASCENDING_EAST)
		{
			if(direction && face == EnumFacing.WEST)
				return false;
			else if(!direction && face == EnumFacing.EAST)
				return false;
		}
		
		return super.canMonocartPass(w, pos, state, from, fromState);
	}

	@Override
	public void func_189540_a(IBlockState state, World w, BlockPos pos, Block neighborBlock, BlockPos fromPos) 
	{
		// The flag is rebuilt from the stored facing rather than flipped in place, so repeated
		// neighbour updates under steady power leave it unchanged instead of toggling each time.
		TileEntityMonorailOneway tile = (TileEntityMonorailOneway) w.func_175625_s(pos);
		EnumMonorailStates shape = state.func_177229_b(getPropertie(this));
		boolean now = computeDirection(tile.getDirection(),shape);
		if(w.func_175640_z(pos))
			now = !now;
		
		// The new state is written before super runs, and super receives it. The tile entity
		// survives because it only refreshes when the block itself changes.
		state = state.func_177226_a(direction, now);
		w.func_175656_a(pos, state);
		super.func_189540_a(state, w, pos, neighborBlock, fromPos);
	}
	
	/**
	 * Starts as true and turns false only when the facing matches the one listed for the shape.
	 * For EAST_WEST, WEST gives false while EAST, NORTH or SOUTH give true; unlisted shapes always
	 * give true.
	 */
	private boolean computeDirection(EnumFacing face, EnumMonorailStates shape)
	{
		boolean dir = true;
		if(shape == EnumMonorailStates.NORTH_SOUTH)
		{
			if(face == EnumFacing.SOUTH)
				dir = false;
		}
		else if(shape == EnumMonorailStates.EAST_WEST)
		{
			if(face == EnumFacing.WEST)
				dir = false;
		}
		else if(shape == EnumMonorailStates.ASCENDING_NORTH)
		{
			if(face == EnumFacing.SOUTH)
				dir = false;
		}
		else if(shape == EnumMonorailStates.ASCENDING_SOUTH)
		{
			if(face == EnumFacing.NORTH)
				dir = false;
		}
		else if(shape == EnumMonorailStates.ASCENDING_WEST)
		{
			if(face == EnumFacing.EAST)
				dir = false;
		}
		else if(shape == EnumMonorailStates.ASCENDING_EAST)
		{
			if(face == EnumFacing.WEST)
				dir = false;
		}
		return dir;
	}

	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) 
	{
		super.func_180633_a(w, pos, state, placer, stack);
		EnumFacing face = placer.func_174811_aO();
		TileEntityMonorailOneway tile = (TileEntityMonorailOneway) w.func_175625_s(pos);
		// Stored so that later neighbour updates, which have no placer, can recompute the flag.
		tile.setDirection(face);
		
		EnumMonorailStates shape = state.func_177229_b(getPropertie(this));
		boolean dir = computeDirection(face,shape);
		// Placed where redstone power already reaches, the direction starts reversed.
		if(w.func_175640_z(pos))
			dir = !dir;
		
		state = state.func_177226_a(direction, dir);
		w.func_175656_a(pos, state);
	}
	
	
	/*Benutze eigne States*/
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metadata 6 to 11 carry the true flag and meta % 6 recovers the shape; for example, 8
		// decodes to shape meta 2 with true.
		if(meta > 5)
		{
			return func_176223_P().func_177226_a(direction, true).func_177226_a(State_bendless, EnumMonorailStates.getFromMeta(meta%6));
		}
		else
		{
			return func_176223_P().func_177226_a(direction, false).func_177226_a(State_bendless, EnumMonorailStates.getFromMeta(meta));
		}
	}

	@Override
	public int func_176201_c(IBlockState state)
	{		
		// Shape meta 2 with the flag true saves as 8. The round trip holds only while shape
		// metadata stays below 6.
		return state.func_177229_b(State_bendless).getMeta() + (state.func_177229_b(direction) ? 6 : 0);
	}

	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, State_bendless, direction);
	}


	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntityMonorailOneway();
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) 
	{
		super.func_180663_b(worldIn, pos, state);
      
		 worldIn.func_175713_t(pos);
	}
}
