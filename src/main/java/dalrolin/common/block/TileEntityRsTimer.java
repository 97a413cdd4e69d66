package dalrolin.common.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds the clock's period in ticks; the 9 steps of BlockRsTimer share it. The client's tile gets it
 * for the screen.
 */
public class TileEntityRsTimer extends TileEntitySynced
{
	private long maxTime = 20;

	public long getMaxTime()
	{
		return maxTime;
	}

	public void setMaxTime(long time)
	{
		maxTime = time;
		func_70296_d();
	}

	/**
	 * Ticks that step 0-8 lasts: the period split into 9 parts.
	 */
	public int getDelay(int step)
	{
		// Multiplying before dividing makes the nine parts add up to exactly maxTime; 20 gives
		// 2,2,2,2,3,2,2,2,3. A period under 9 leaves some steps 0 ticks long.
		return (int) (maxTime * (step + 1) / 9 - maxTime * step / 9);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74772_a("maxTime", maxTime);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Without a saved value the period stays at 20.
		if(nbt.func_74764_b("maxTime"))
			maxTime = nbt.func_74763_f("maxTime");
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
