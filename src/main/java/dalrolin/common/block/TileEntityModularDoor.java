package dalrolin.common.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * One piece of a modular door. size is the part of the block it fills, in 1/16: 16 closed, 0
 * hidden. Opening shrinks it one step per tick to MIN, closing grows it back to 16.
 */
public class TileEntityModularDoor extends TileEntitySynced
{
	public static final float MIN = 2F;

	private float size = 16F;
	private boolean moving = false;

	public float getSize()
	{
		return size;
	}

	public void open()
	{
		start(true);
	}

	public void close()
	{
		start(false);
	}

	private void start(boolean open)
	{
		// moving must be set before the state change, since update() returns at once while it is
		// false.
		moving = true;
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		// Flag 2 rewrites only OPEN and COMPLETE; shouldRefresh below keeps this tile, so size
		// survives.
		field_145850_b.func_180501_a(field_174879_c, state.func_177226_a(BlockModularDoor.OPEN, open).func_177226_a(BlockModularDoor.COMPLETE, false), 2);
		func_70296_d();
	}

	public void invisible()
	{
		size = 0F;
		func_70296_d();
	}

	/**
	 * One step of the movement, from the block's scheduled tick; at the end the piece is complete
	 * again and the block starts the next one.
	 */
	public void update(IBlockState state)
	{
		if(!moving)
			return;
		boolean open = state.func_177229_b(BlockModularDoor.OPEN);
		// One 1/16 step per call, held inside MIN..16; opening from an invisible size of 0 gives
		// max(2, -1), so it ends at once.
		size = open ? Math.max(MIN, size - 1F) : Math.min(16F, size + 1F);
		func_70296_d();
		BlockModularDoor block = (BlockModularDoor) state.func_177230_c();
		// Exact float comparison works because size only ever moves by whole steps; from 16,
		// opening takes 14 calls.
		if(size == (open ? MIN : 16F))
		{
			moving = false;
			state = state.func_177226_a(BlockModularDoor.COMPLETE, true);
			field_145850_b.func_180501_a(field_174879_c, state, 2);
			block.onMovingFinished(field_145850_b, field_174879_c, state);
		}
		else
			field_145850_b.func_175684_a(field_174879_c, block, block.func_149738_a(field_145850_b));
	}

	@Override
	public void onLoad()
	{
		// COMPLETE is not in the meta: a piece at rest is complete, a moving one goes on.
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		if(field_145850_b.field_72995_K || !(state.func_177230_c() instanceof BlockModularDoor) || state.func_177229_b(BlockModularDoor.COMPLETE))
			return;
		// A piece saved mid-move resumes on the next tick; one at rest just gets COMPLETE back.
		if(moving)
			field_145850_b.func_175684_a(field_174879_c, state.func_177230_c(), 1);
		else
			field_145850_b.func_180501_a(field_174879_c, state.func_177226_a(BlockModularDoor.COMPLETE, true), 2);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74776_a("size", size);
		nbt.func_74757_a("moving", moving);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		size = nbt.func_74760_g("size");
		moving = nbt.func_74767_n("moving");
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// Keeps the tile while only properties change; otherwise every OPEN or COMPLETE update
		// would replace it and drop size and moving.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
