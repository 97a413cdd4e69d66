/*
 * A door built from a row of blocks that open and close one after another, each block holding a
 * TileEntityModularDoor that tracks its size. Activation finds the moving block of the row,
 * toggles it and the moving block of a facing second leaf. startOpening and startClosing spread
 * the change to side neighbours on the two other axes and schedule a tick that hands the state to
 * the tile entity, while onMovingFinished passes the motion to the next block along the facing
 * axis. OPEN and COMPLETE together decide opacity, full-cube checks, rendering and whether the
 * collision box comes from the tile entity's size.
 */
package dalrolin.common.block;

import dalrolin.client.render.block.RenderModularDoor;
import dalrolin.common.FPMain;

import java.util.Random;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockModularDoor extends BlockDirectional implements ITileEntityProvider 
{
	public BlockModularDoor() 
	{
		super(Material.field_151573_f);
		// Default state is closed and complete; getStateForPlacement starts from it, so newly
		// placed blocks draw as full models.
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(OPEN, false).func_177226_a(COMPLETE, true));
		this.func_149647_a(FPMain.tab_deco);
	}

	public static final PropertyBool OPEN = PropertyBool.func_177716_a("open");
	public static final PropertyBool COMPLETE = PropertyBool.func_177716_a("complete");

	@Override
	public IBlockState func_176203_a(int meta) 
	{
		// Facing comes from meta%6 and OPEN from meta >= 6, e.g. meta 9 gives facing index 3,
		// open. COMPLETE is not stored in meta and always comes back false.
		return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta%6)).func_177226_a(OPEN, meta >= 6).func_177226_a(COMPLETE,false);
	}
	
	@Override
	public int func_176201_c(IBlockState state) 
	{
		// Inverse of func_176203_a: open with facing index 3 gives 6 + 3 = 9. COMPLETE is dropped.
		return (state.func_177229_b(OPEN)?6:0) + state.func_177229_b(field_176387_N).func_176745_a();
	}
	
	@Override
	protected BlockStateContainer func_180661_e() 
	{
		return new BlockStateContainer(this,new IProperty[] { field_176387_N,OPEN,COMPLETE});
	}
	
	@Override
	public int func_149738_a(World worldIn) 
	{
		// Delay used for the tick scheduled in startOpening and startClosing.
		return 1;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state) 
	{
		// Only a complete, closed block passes; func_149662_c and the render type use the same
		// test.
		return state.func_177229_b(COMPLETE) && !state.func_177229_b(OPEN);
	}

	@Override
	public boolean func_176214_u(IBlockState state) 
	{
		return func_149686_d(state);
	}

	@Override
	public boolean func_149662_c(IBlockState state) 
	{
		return state.func_177229_b(COMPLETE) && !state.func_177229_b(OPEN);
	}

	/**
	 * Boxes are relative to the block, so this cache of 6 facing indexes by 32 size indexes is
	 * shared by every door block.
	 */
	AxisAlignedBB[][] cache = new AxisAlignedBB[6][32];
	@SuppressWarnings("deprecation")
	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess source, BlockPos pos) 
	{
		// Complete and closed blocks take the full box without reading the tile entity.
		if(state.func_177229_b(COMPLETE) && !state.func_177229_b(OPEN))
		{
			return field_185505_j;
		}
		
		TileEntityModularDoor door = (TileEntityModularDoor) source.func_175625_s(pos);
		
		if(door != null)
		{
			if(door.getSize() == 0)
			{
				// Size 0 uses the other constant box instead of a computed one.
				return field_185506_k;
			}
			
			int facingIndex = state.func_177229_b(field_176387_N).func_176745_a();
			
			// Size index is size*2-1, truncated by the cast, e.g. size 8 gives 15 and size 16
			// gives 31, the last slot.
			int sizeIndex = ((int)(door.getSize() * 2))-1;
			
			if(cache[facingIndex][sizeIndex] == null)
			{
				float x1 = 0;
				float y1 = 0;
				float z1 = 0;
				float x2 = 1;
				float y2 = 1;
				float z2 = 1;
				EnumFacing face = state.func_177229_b(field_176387_N);
				// h is the fraction of the block that is cut away: size 8 gives 1 - 8/16 = 0.5.
				float h = (1-(door.getSize()/16f));
				// For a positive facing the far face moves in (x offset +1, h 0.5 gives x from 0
				// to 0.5); for a negative facing the near face moves out (x offset -1 gives x from
				// 0.5 to 1). Either way the slab sits on the side opposite the facing.
				if(face.func_176743_c()==EnumFacing.AxisDirection.POSITIVE)
				{
					x2 = x2 - (h*face.func_82601_c());
					y2 = y2 - (h*face.func_96559_d());
					z2 = z2 - (h*face.func_82599_e());
				}
				else
				{
					x1 = x1 - (h*face.func_82601_c());
					y1 = y1 - (h*face.func_96559_d());
					z1 = z1 - (h*face.func_82599_e());
				}
							
				cache[facingIndex][sizeIndex] = new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
			}
			return cache[facingIndex][sizeIndex];
		}	
		
		// Without a tile entity the full box is used.
		return field_185505_j;
	}
	
	@Override
	public boolean func_180639_a(World w, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) 
	{
		// Only when w.field_72995_K is false does anything change; otherwise the click is just
		// reported as handled.
		if(w.field_72995_K)
		{
			return true;
		}
		
		// The clicked block may be anywhere in the row, so the block that actually moves is
		// located first.
		BlockPos pointer = searchForMovingBlock(w, pos, state);
		
		IBlockState pointerVal = w.func_180495_p(pointer);
		if(pointerVal.func_177229_b(OPEN)) //flip open state
		{
			startClosing(w, pointer, pointerVal);
			
			// The state is read again after the change, before getOpposite uses its facing.
			pointerVal = w.func_180495_p(pointer);
			BlockPos other = getOpposite(w, pointer, pointerVal);
			if(other != null)
			{
				IBlockState otherVal = w.func_180495_p(other);
				startClosing(w,other, otherVal);
			}
		}
		else
		{
			startOpening(w, pointer, pointerVal);
			
			pointerVal = w.func_180495_p(pointer);
			BlockPos other = getOpposite(w, pointer, pointerVal);
			if(other != null)
			{
				IBlockState otherVal = w.func_180495_p(other);
				startOpening(w,other, otherVal);
			}
		}
		
		return true;
	}

	/**
	 * Walks from pos along the facing (against it when open) through blocks of this door with the
	 * same facing, stopping on the first one that is not COMPLETE or on the last one before the
	 * row ends. A start block that is not COMPLETE is returned as it is.
	 */
	private BlockPos searchForMovingBlock(World w, BlockPos pos, IBlockState state) 
	{
		EnumFacing face = state.func_177229_b(field_176387_N);
		if(state.func_177229_b(OPEN))
		{
			face = face.func_176734_d();
		}

		BlockPos pointer = pos;
		IBlockState pointerVal = state;		
		while(pointerVal.func_177229_b(COMPLETE))
		{
			pointerVal = w.func_180495_p(pointer.func_177972_a(face));
			if(pointerVal.func_177230_c()==this && pointerVal.func_177229_b(field_176387_N)==state.func_177229_b(field_176387_N))
			{
				pointer = pointer.func_177972_a(face);
			}
			else
			{
				pointerVal = w.func_180495_p(pointer);
				break;
			}
		}
		return pointer;
	}
	
	/**
	 * Walks along the facing past this door's blocks with the same facing; if the first other
	 * block is this door facing the opposite way, it is the second leaf and its moving block is
	 * returned, otherwise null.
	 */
	private BlockPos getOpposite(World w, BlockPos pos, IBlockState state) 
	{
		EnumFacing face = state.func_177229_b(field_176387_N);
		
		BlockPos pointer = pos;
		IBlockState pointerVal = state;
		while(pointerVal.func_177230_c()==this && pointerVal.func_177229_b(field_176387_N)==face)
		{
			pointer = pointer.func_177972_a(face);
			pointerVal = w.func_180495_p(pointer);
		}
		
		if(pointerVal.func_177230_c()==this && pointerVal.func_177229_b(field_176387_N)==face.func_176734_d())
		{
			return searchForMovingBlock(w, pointer, pointerVal);
		}
		return null;
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) 
	{
		// The block faces the clicked side and keeps the default OPEN false and COMPLETE true.
		return this.func_176223_P().func_177226_a(field_176387_N, facing);
	}

	@Override
	public void func_180650_b(World w, BlockPos pos, IBlockState state, Random rand) 
	{
		TileEntityModularDoor door = (TileEntityModularDoor) w.func_175625_s(pos);
		// Scheduled tick: hands the current state to the tile entity, which is cast without a null
		// check.
		door.update(state);		
	}
	
	/**
	 * After opening, the block one step against the facing starts opening and this one is hidden
	 * through makeInvisible; after closing, the block one step along the facing with the same
	 * facing starts closing. Opening thus runs back into the row and closing runs forward.
	 */
	public void onMovingFinished(World w, BlockPos pos, IBlockState state)
	{
		if(state.func_177229_b(OPEN)) //start opening blocks
		{
			BlockPos nextPos = pos.func_177967_a(state.func_177229_b(field_176387_N), -1);
			IBlockState nextState = w.func_180495_p(nextPos);
			if(nextState.func_177230_c()==this)
			{
				startOpening(w,nextPos,nextState);
				
				makeInvisible(w,pos,state);
			}
		}
		else //start closing blocks
		{
			BlockPos nextPos = pos.func_177967_a(state.func_177229_b(field_176387_N), 1);
			IBlockState nextState = w.func_180495_p(nextPos);
			if(nextState.func_177230_c()==this && nextState.func_177229_b(field_176387_N)==state.func_177229_b(field_176387_N))
			{
				startClosing(w, nextPos, nextState);
			}
		}
		
	}
	
	public void startOpening(World w, BlockPos pos, IBlockState state)
	{
		if(state.func_177229_b(OPEN))
		{
			return; //is already open
		}
		
		TileEntityModularDoor door = (TileEntityModularDoor) w.func_175625_s(pos);
		door.open();			
		// Schedules a tick after func_149738_a, i.e. 1, so func_180650_b passes the state to the
		// tile entity.
		w.func_175684_a(pos, this, this.func_149738_a(w));
		// The state given here was read before door.open(); tryTriggerNeighbors uses only its
		// facing.
		tryTriggerNeighbors(w, pos, state, true);
	}
	
	public void startClosing(World w, BlockPos pos, IBlockState state)
	{
		if(!state.func_177229_b(OPEN))
		{
			return; //is already closed
		}
		
		TileEntityModularDoor door = (TileEntityModularDoor) w.func_175625_s(pos);
		door.close();
		w.func_175684_a(pos, this, this.func_149738_a(w));
		tryTriggerNeighbors(w, pos, state, false);
	}
	
	public void tryTriggerNeighbors(World w, BlockPos pos, IBlockState state, boolean open)
	{
		// Only sides on the two other axes are visited, so this spread never runs along the row;
		// onMovingFinished covers that direction.
		EnumFacing.Axis axis = state.func_177229_b(field_176387_N).func_176740_k();
		for(EnumFacing side : EnumFacing.field_82609_l)
		{
			if(side.func_176740_k() != axis)
			{
				BlockPos nextPos = pos.func_177972_a(side);
				IBlockState other = w.func_180495_p(nextPos);
				if(other.func_177230_c()==this)
				{
					// Neighbours already in the target OPEN state are skipped.
					if(other.func_177229_b(OPEN) != open)
					{
						if(open)
						{
							startOpening(w, nextPos,other);
						}
						else
						{
							startClosing(w, nextPos,other);
						}
					}
				}
			}
		}
	}
	
	public void makeInvisible(World w, BlockPos pos, IBlockState state)
	{
		TileEntityModularDoor door = (TileEntityModularDoor) w.func_175625_s(pos);
		door.invisible();
	}

	@SuppressWarnings("deprecation")
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) 
	{
		// Only complete, closed blocks draw their model; every other state is INVISIBLE.
		return state.func_177229_b(COMPLETE) && !state.func_177229_b(OPEN) ? EnumBlockRenderType.MODEL : EnumBlockRenderType.INVISIBLE;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntityModularDoor();
	}
	
	@Override
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
	{
		// While RenderModularDoor.isRendering is set, every side is reported as drawn, bypassing
		// the parent check.
		if(RenderModularDoor.isRendering)
		{
			return true;
		}
		return super.func_176225_a(blockState, blockAccess, pos, side);
	}
}
