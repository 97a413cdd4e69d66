/*
 * Turns a box of unformed copies of this block into one structure three blocks long, two wide and
 * two high, and takes it apart again. Placing a block walks down, then toward -X, then toward -Z
 * through unformed copies to the lowest corner. It tests a box three long on Z first and on X
 * second, then rewrites every block in it with its axis, its START, MIDDLE or END part and whether
 * it sits in the top layer. A neighbour change on a formed block walks back to the corner through
 * any copy and, if the box for its axis is no longer whole, returns those copies to the default
 * state.
 */
package dalrolin.common.block.multiblock;

import com.google.common.base.Predicate;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFTLMulti extends BlockContainer implements Predicate<IBlockState>
{

	/**
	 * Sets the unformed default of axis X, not left, part OFF and bottom layer; resetBlock
	 * restores exactly this state.
	 */
	public BlockFTLMulti()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_deco);
		this.func_180632_j(this.func_176223_P().func_177226_a(direction, EnumFacing.Axis.X).func_177226_a(left, false).func_177226_a(part, EnumPart.OFF).func_177226_a(top, false));
		update = new updatePredicate();
	}
	
	/**
	 * BlockContainer renders as invisible by default, so the model type must be returned for the
	 * block to draw.
	 */
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return null;
	}
	
	/**
	 * Only the two horizontal axes are allowed, which matches the single metadata bit the axis
	 * gets.
	 */
	public static PropertyEnum<EnumFacing.Axis> direction = PropertyEnum.func_177706_a("direction", EnumFacing.Axis.class, EnumFacing.Axis.X, EnumFacing.Axis.Z);
	/**
	 * Never stored in metadata; getActualState fills it in from the neighbour on the low side each
	 * time the state is looked up.
	 */
	public static PropertyBool left = PropertyBool.func_177716_a("left");
	public static PropertyEnum<EnumPart> part = PropertyEnum.func_177709_a("part", EnumPart.class);
	public static PropertyBool top = PropertyBool.func_177716_a("top");
	
	@Override
	protected BlockStateContainer func_180661_e() 
	{
		return new BlockStateContainer(this, direction, left, part ,top);
	}
	
	/**
	 * Bits 0-1 pick the part by ordinal, bit 2 is the top flag, and bit 3 set means axis X while
	 * clear means Z; for example 13 (8|4|1) gives START, top, X.
	 */
	@Override
	public IBlockState func_176203_a(int meta) 
	{
		IBlockState state = func_176223_P();
		state =  state.func_177226_a(part, EnumPart.values() [meta & 0x3]);
		state = state.func_177226_a(top, (meta&0x4)!=0);
		state = state.func_177226_a(direction, (meta&0x8)!=0 ? EnumFacing.Axis.X : EnumFacing.Axis.Z);
		return state;
	}
	
	@Override
	public int func_176201_c(IBlockState state) 
	{
		EnumPart part = state.func_177229_b(BlockFTLMulti.part);
		// An unformed block is always written as 0, so its top flag and axis are not kept.
		if(part==EnumPart.OFF)
		{
			return 0;
		}
		// Example: END (ordinal 3) in the top layer along X gives 3|4|8 = 15, while START at the
		// bottom along Z gives 1.
		int meta = part.ordinal();
		meta |= state.func_177229_b(BlockFTLMulti.top)?4:0;
		meta |= (state.func_177229_b(direction) == EnumFacing.Axis.X)?8:0;
		return meta;
	}
	
	/**
	 * Left is set when the block one step toward -Z (axis X) or toward -X (axis Z) is this block
	 * in any state; only block identity is checked.
	 */
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess w, BlockPos pos) 
	{
		if(state.func_177229_b(direction)==EnumFacing.Axis.X)
		{
			IBlockState st = w.func_180495_p(pos.func_177982_a(0, 0, -1));
			boolean left = st.func_177230_c()==this;
			state = state.func_177226_a(BlockFTLMulti.left, left);
		}
		else
		{
			IBlockState st = w.func_180495_p(pos.func_177982_a(-1, 0, 0));
			boolean left = st.func_177230_c()==this;
			state = state.func_177226_a(BlockFTLMulti.left, left);
		}
		return state;
	}
	
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) 
	{
		// Only formed blocks react; an OFF block belongs to no structure that could have broken.
		if(state.func_177229_b(part)!=BlockFTLMulti.EnumPart.OFF)
		{
			// The update predicate accepts copies in any part, so the walk crosses the formed
			// blocks around it; each walk stops at the first position that is not this block.
			BlockPos start = pos;
			while(update.apply(world.func_180495_p(start.func_177982_a(0, -1, 0))))
			{
				start = start.func_177982_a(0, -1, 0);
			}
			while(update.apply(world.func_180495_p(start.func_177982_a(-1, 0, 0))))
			{
				start = start.func_177982_a(-1, 0, 0);
			}
			while(update.apply(world.func_180495_p(start.func_177982_a(0, 0, -1))))
			{
				start = start.func_177982_a(0, 0, -1);
			}
			EnumFacing.Axis axis = state.func_177229_b(direction);
			if(axis==EnumFacing.Axis.X)
			{
				// The axis decides the box size, three long on X here and three long on Z below;
				// one missing block anywhere in the box resets every copy inside it.
				if(!checkExistance(world, start, new Vec3i(3, 2, 2), update))
				{
					state = state.func_177226_a(part, EnumPart.OFF).func_177226_a(direction, EnumFacing.Axis.X).func_177226_a(top, false);
					for(int x=0; x<3; x++)
					{
						for(int y=0; y<2; y++)
						{
							for(int z=0; z<2; z++)
							{
								// resetBlock leaves positions holding other blocks untouched, so
								// the gap that broke the structure is skipped.
								resetBlock(world, start.func_177982_a(x, y, z));
							}
						}
					}
				}
			}
			else if(axis==EnumFacing.Axis.Z)
			{
				if(!checkExistance(world, start, new Vec3i(2, 2, 3), update))
				{
					state = state.func_177226_a(part, EnumPart.OFF).func_177226_a(direction, EnumFacing.Axis.X).func_177226_a(top, false);
					for(int x=0; x<2; x++)
					{
						for(int y=0; y<2; y++)
						{
							for(int z=0; z<3; z++)
							{
								resetBlock(world, start.func_177982_a(x, y, z));
							}
						}
					}
				}
			}
		}
		super.func_189540_a(state, world, pos, neighborBlock, neighborPos);
	}
	
	/**
	 * These walks use apply, which accepts only OFF copies, so blocks already in another structure
	 * never join a new one and stop the corner search.
	 */
	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) 
	{
		BlockPos start = pos;
		while(apply(world.func_180495_p(start.func_177982_a(0, -1, 0))))
		{
			start = start.func_177982_a(0, -1, 0);
		}
		while(apply(world.func_180495_p(start.func_177982_a(-1, 0, 0))))
		{
			start = start.func_177982_a(-1, 0, 0);
		}
		while(apply(world.func_180495_p(start.func_177982_a(0, 0, -1))))
		{
			start = start.func_177982_a(0, 0, -1);
		}
		
		// The Z-long box is tried first, so a group of copies that fits both shapes forms along Z.
		if(checkExistance(world, start, new Vec3i(2, 2, 3), this))
		{
			for(int x=0; x<2; x++)
			{
				for(int y=0; y<2; y++)
				{
					for(int z=0; z<3; z++)
					{
						onBuildingFinished(world, start, x, y, z, false);
					}
				}
			}
		}
		else if(checkExistance(world, start, new Vec3i(3, 2, 2), this))
		{
			for(int x=0; x<3; x++)
			{
				for(int y=0; y<2; y++)
				{
					for(int z=0; z<2; z++)
					{
						onBuildingFinished(world, start, x, y, z, true);
					}
				}
			}
		}
		
		super.func_176213_c(world, pos, state);
	}
	
	/**
	 * The offset along the long axis picks the part: 0 is START, 1 MIDDLE, 2 END, and anything
	 * larger falls to OFF; y 1 marks the top layer. Example: alongX with x 2 and y 1 gives END,
	 * top, axis X.
	 */
	public void onBuildingFinished(World world, BlockPos start, int x, int y, int z, boolean alongX)
	{
		BlockPos pos = start.func_177982_a(x, y, z);
		IBlockState state = world.func_180495_p(pos);
		
		if(alongX)
		{
			state = state.func_177226_a(direction, EnumFacing.Axis.X);
			EnumPart epart;
			switch(x)
			{
				case 0:
					epart = EnumPart.START;
					break;
				case 1:
					epart = EnumPart.MIDDLE;
					break;
				case 2:
					epart = EnumPart.END;
					break;
				default:
					epart = EnumPart.OFF;
			}
			state = state.func_177226_a(part, epart);
			state = state.func_177226_a(top, y==1);
		}
		else
		{
			state = state.func_177226_a(direction, EnumFacing.Axis.Z);
			EnumPart epart;
			switch(z)
			{
				case 0:
					epart = EnumPart.START;
					break;
				case 1:
					epart = EnumPart.MIDDLE;
					break;
				case 2:
					epart = EnumPart.END;
					break;
				default:
					epart = EnumPart.OFF;
			}
			state = state.func_177226_a(part, epart);
			state = state.func_177226_a(top, y==1);
		}
		// Flag 2 sends the change to clients without the neighbour notifications that flag 1 would
		// add.
		world.func_180501_a(pos, state, 2);
	}
	
	private void resetBlock(World world, BlockPos pos)
	{
		if(world.func_180495_p(pos).func_177230_c()==this)
		{
			world.func_180501_a(pos, func_176223_P(), 2);
		}
	}
	
	/**
	 * Matches this block only while it is unformed; used as the predicate when a structure is
	 * being built.
	 */
	@Override
	public boolean apply(IBlockState state) 
	{
		return state.func_177230_c()==this && state.func_177229_b(part)==EnumPart.OFF;
	}
	
	/**
	 * Ordinals are written into metadata bits 0-1, so the order of these constants fixes saved
	 * states; the lowercase names serve as the property values.
	 */
	public enum EnumPart implements IStringSerializable
	{
		OFF,
		START,
		MIDDLE,
		END;

		@Override
		public String func_176610_l() 
		{
			return name().toLowerCase();
		}
	}
	
	/**
	 * Returns false at the first position in the box that fails pred and true when all pass; a box
	 * with any size of zero has no positions and passes.
	 */
	public static boolean checkExistance(World world, BlockPos start, Vec3i xyz, Predicate<IBlockState> pred)
	{
		for(int x=0; x<xyz.func_177958_n(); x++)
		{
			for(int y=0; y<xyz.func_177956_o(); y++)
			{
				for(int z=0; z<xyz.func_177952_p(); z++)
				{
					BlockPos pos = start.func_177982_a(x, y, z);
					if(!pred.apply(world.func_180495_p(pos)))
					{
						return false;
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Accepts this block in any part, unlike apply; it holds the updatePredicate made in the
	 * constructor.
	 */
	private final Predicate update; 
	
	private class updatePredicate implements Predicate<IBlockState>
	{
		@Override
		public boolean apply(IBlockState input) 
		{
			return input.func_177230_c() == BlockFTLMulti.this;
		}
	}
	
}
