/*
 * Monocart entity with a 27-slot inventory and a list of waypoint positions. Both are stored in
 * the entity's NBT, the waypoints as one flat int array of x, y, z triples. Movement comes from
 * EntityMonocartBase.
 */
package dalrolin.common.entity.monocart;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The monocart: it carries items and stops at the stations of its waypoint list.
 */
public class EntityMonocart extends EntityMonocartBase
{
	private BlockPos[] waypoints;
	private final ItemStackHandler inventory = new ItemStackHandler(27);

	public EntityMonocart(World w)
	{
		// The no-argument constructor starts with no waypoints.
		this(w, new BlockPos[0]);
	}

	public EntityMonocart(World w, BlockPos... waypoints)
	{
		super(w);
		this.waypoints = waypoints;
	}

	public ItemStackHandler getInventory()
	{
		return inventory;
	}

	public BlockPos[] getWaypoint()
	{
		// Returns the array itself, not a copy.
		return waypoints;
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		int[] xyz = nbt.func_74759_k("waypoints");
		// Three ints per waypoint; for example, 6 ints give 2 positions.
		waypoints = new BlockPos[xyz.length / 3];
		for(int i = 0; i < waypoints.length; i++)
			waypoints[i] = new BlockPos(xyz[i * 3], xyz[i * 3 + 1], xyz[i * 3 + 2]);
		inventory.deserializeNBT(nbt.func_74775_l("inventory"));
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		// Each waypoint becomes three consecutive ints, in the order that reading expects.
		int[] xyz = new int[waypoints.length * 3];
		for(int i = 0; i < waypoints.length; i++)
		{
			xyz[i * 3] = waypoints[i].func_177958_n();
			xyz[i * 3 + 1] = waypoints[i].func_177956_o();
			xyz[i * 3 + 2] = waypoints[i].func_177952_p();
		}
		nbt.func_74783_a("waypoints", xyz);
		nbt.func_74782_a("inventory", inventory.serializeNBT());
	}
}
