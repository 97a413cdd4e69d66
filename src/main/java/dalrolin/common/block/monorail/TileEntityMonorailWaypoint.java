/*
 * Holds the editable name of a monorail waypoint block. The name starts as "Waypoint" unless a
 * subclass passes another through the protected constructor, and it is saved and loaded under the
 * "name" tag. The tile survives state changes that keep the same block.
 */
package dalrolin.common.block.monorail;

import dalrolin.api.interfaces.ITileRenameable;
import dalrolin.common.block.TileEntitySynced;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityMonorailWaypoint extends TileEntitySynced implements ITileRenameable
{
	private String name;

	public TileEntityMonorailWaypoint()
	{
		this("Waypoint");
	}

	protected TileEntityMonorailWaypoint(String name)
	{
		this.name = name;
	}

	/**
	 * Returns the stored name; it is the name's only getter here.
	 */
	@Override
	public String func_70005_c_()
	{
		return name;
	}

	/**
	 * The new name is stored and the tile is marked changed, so the new name gets saved with the
	 * chunk.
	 */
	@Override
	public void setName(String name)
	{
		this.name = name;
		func_70296_d();
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		// The name is written before the superclass writes its own data.
		nbt.func_74778_a("name", name);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		name = nbt.func_74779_i("name");
	}

	/**
	 * A new tile is made only when the block itself changes; a change of the waypoint's state that
	 * keeps the same block leaves the tile and its name in place.
	 */
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate)
	{
		return oldState.func_177230_c() != newSate.func_177230_c();
	}
}
