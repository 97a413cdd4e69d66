/*
 * Keeps the horizontal facing a one-way rail was placed with, defaulting to NORTH, and saves it as
 * its horizontal index under "facing".
 */
package dalrolin.common.block.monorail;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityMonorailOneway extends TileEntity
{
	/**
	 * horizontal facing the rail was placed with
	 */
	private EnumFacing direction = EnumFacing.NORTH;

	public EnumFacing getDirection() {
		return direction;
	}

	public void setDirection(EnumFacing direction) {
		// Vertical facings have a negative horizontal index and are ignored, keeping the previous
		// value.
		if(direction.func_176736_b()<0)
			return;
		this.direction = direction;
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("facing", direction.func_176736_b());
		return super.func_189515_b(nbt);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		direction = EnumFacing.func_176731_b(nbt.func_74762_e("facing"));
	}
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) 
	{
		// Kept across state changes of the same block, so rewriting the direction flag does not
		// drop the stored facing.
		return oldState.func_177230_c() != newSate.func_177230_c();
	}
	
	
}
