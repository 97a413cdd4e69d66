/*
 * Invisible door controller that, while unpowered, fills the two positions in its direction with
 * metal grid blocks of meta 1 and, when powered, removes them. Metadata packs a direction code in
 * its low three bits and an active flag at 8. Placement derives the code from where the placer
 * stands and, for vertical doors, from their yaw, then runs the neighbour check at once so the
 * grid matches the current power. Breaking the block removes its grid blocks first, and the tile
 * records when the active flag last changed.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class BlockSpaceDoor extends BlockHoldingTile
{

	protected BlockSpaceDoor(Material materialIn)
	{
		super(materialIn, 15);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.INVISIBLE;
	}
	
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{	
		return 0;
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// A temporary meta from the clicked side; the placed handler below overwrites it.
		return this.func_176203_a(face.func_176745_a());
	}
	
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		int meta = EnumFacing.func_190914_a(pos, placer).func_176745_a();
		// Yaw rounded to quarter turns, 0 to 3, e.g. yaw 90 gives floor(1.5) = 1.
		int rotation = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5) & 3;
		// Faces 0 and 1 are down and up; rotation 0 or 2 adds 4 and rotation 1 or 3 adds 6, so
		// codes 4 and 6 mean down and 5 and 7 mean up.
		if(meta == 0 || meta == 1)
		{
			meta += rotation == 0 || rotation == 2 ? 4 : 6;			
			world.func_180501_a(pos, state.func_177226_a(FPBlocks.META(maxMeta), meta), 2);
		}
		else
		{
			// Horizontal doors store only the rotation, which getDir maps 0 to north, 1 east, 2
			// south, 3 west.
			world.func_180501_a(pos, state.func_177226_a(FPBlocks.META(maxMeta), rotation), 2);
		}
		// Runs the neighbour logic right away, passing the block below as the source, so a new
		// door reacts to the power already present.
		this.func_189540_a(world.func_180495_p(pos), world, pos, world.func_180495_p(pos.func_177977_b()).func_177230_c(), pos.func_177977_b());
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntitySpaceDoor();
	}
	
	public void setActivate(World world, BlockPos pos, boolean activate)
	{
		// Modulo 8 keeps the direction code and drops any previous active flag.
		int meta = this.func_176201_c(world.func_180495_p(pos))%8; 
		if(activate)
		{
			meta+=8;
		}
		IBlockState old = world.func_180495_p(pos);
		IBlockState now = old.func_177226_a(FPBlocks.META(maxMeta), meta);		
		// Only a real change writes the state and stamps the tile's switch time.
		if(old != now) 
		{
			world.func_180501_a(pos, now , 2);
			TileEntitySpaceDoor door = (TileEntitySpaceDoor) world.func_175625_s(pos);
			door.switched = System.currentTimeMillis();
		}
	}
	
	public boolean isActivate(World world, BlockPos pos)
	{
		int meta = this.func_176201_c(world.func_180495_p(pos));
		return isActivate(meta);
	}
	
	public static boolean isActivate(int meta)
	{
		return meta >= 8;
	}
	
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos)
	{
		// Only the server places or removes grids.
		if(world.field_72995_K) return;
		
		boolean unpowered = world.func_175687_A(pos) <= 0;
		
		EnumFacing dir = getDir(state);
		
		if(unpowered)
		{
			BlockPos xyz1 = pos.func_177972_a(dir);
			BlockPos xyz2 = xyz1.func_177972_a(dir);
			
			IBlockState st1 = world.func_180495_p(xyz1);
			IBlockState st2 = world.func_180495_p(xyz2);
			
			EnumPushReaction rec1 = st1.func_185905_o();
			EnumPushReaction rec2 = st2.func_185905_o();
		
			// A position qualifies if it is air or its push reaction is DESTROY or NORMAL; the
			// second is tried only when the first qualified.
			if(rec1 == EnumPushReaction.DESTROY || rec1 == EnumPushReaction.NORMAL || world.func_175623_d(xyz1))
			{
				// Drops the replaced block's items using the state read before the overwrite; a grid
				// already in place is left as it is and drops nothing.
				if(world.func_180501_a(xyz1, FPBlocks.metalGitterBlock.func_176203_a(1), 2))
					st1.func_177230_c().func_176226_b(world, xyz1, st1, 0);
			
				if(rec2 == EnumPushReaction.DESTROY || rec2 == EnumPushReaction.NORMAL || world.func_175623_d(xyz2))
				{
					if(world.func_180501_a(xyz2, FPBlocks.metalGitterBlock.func_176203_a(1), 2))
						st2.func_177230_c().func_176226_b(world, xyz2, st2, 0);
					
					// Active is set only when both positions qualified; if only the first did, one
					// grid is placed and the flag stays as it was.
					setActivate(world, pos, true);
				}		
			}
		}
		else
		{
			BlockPos xyz1 = pos.func_177972_a(dir);
			BlockPos xyz2 = xyz1.func_177972_a(dir);
			
			IBlockState st1 = world.func_180495_p(xyz1);
			IBlockState st2 = world.func_180495_p(xyz2);
			
			// Only grid blocks with meta 1 are removed, so other grid blocks in the way stay.
			if(st1.func_177230_c() == FPBlocks.metalGitterBlock && st1.func_177230_c().func_176201_c(st1) == 1)
			{
				world.func_175698_g(xyz1);
			}
			
			if(st2.func_177230_c() == FPBlocks.metalGitterBlock && st2.func_177230_c().func_176201_c(st2) == 1 )
			{
				world.func_175698_g(xyz2);
			}
			
			// Cleared on every powered update, whether or not grids were found.
			setActivate(world, pos, false);
			
		}
		
		super.func_189540_a(state, world, pos, neighborBlock, fromPos);
	}
	
	private EnumFacing getDir(IBlockState state)
	{
		return getDir(func_176201_c(state));
	}
	
	private EnumFacing getDir(int meta)
	{
		// Strips the active flag, e.g. 13 % 8 = 5, which means up.
		meta = meta % 8;
		
		int side = 6;
		
		switch(meta)
		{
		case 0:
			side = 2;
			break;
		case 1:
			side = 5;
			break;
		case 2:
			side = 3;
			break;
		case 3:
			side = 4;
			break;
		case 4:
			side = 0;
			break;
		case 5:
			side = 1;
			break;
		case 6:
			side = 0;
			break;
		case 7:
			side = 1;
			break;
		}
		
		return EnumFacing.func_82600_a(side);
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		EnumFacing dir = getDir(state);
		BlockPos xyz1 = pos.func_177972_a(dir);
		BlockPos xyz2 = xyz1.func_177972_a(dir);
		
		IBlockState st1 = world.func_180495_p(xyz1);
		IBlockState st2 = world.func_180495_p(xyz2);
		
		// Grids are removed before the parent break handling runs.
		if(st1.func_177230_c() == FPBlocks.metalGitterBlock && st1.func_177230_c().func_176201_c(st1) == 1)
		{
			world.func_175698_g(xyz1);
		}
		
		if(st2.func_177230_c() == FPBlocks.metalGitterBlock && st2.func_177230_c().func_176201_c(st2) == 1 )
		{
			world.func_175698_g(xyz2);
		}
		
		super.func_180663_b(world, pos, state);
	}
	
}
