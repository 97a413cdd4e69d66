// Stand-in for Minecraft's BlockWorldState (host, not rebuilt): a position of a pattern check, its state and tile read on first use.
package net.minecraft.block.state;

import com.google.common.base.Predicate;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockWorldState
{
	private final World world;
	private final BlockPos pos;
	private IBlockState state;
	private TileEntity tile;
	private boolean tileRead;

	public BlockWorldState(World world, BlockPos pos, boolean forceLoad)
	{
		this.world = world;
		this.pos = pos;
	}

	public IBlockState func_177509_a()
	{
		// forceLoad is ignored; Minecraft reads unloaded positions only when forced.
		if(state == null)
			state = world.func_180495_p(pos);
		return state;
	}

	public TileEntity func_177507_b()
	{
		if(!tileRead)
		{
			tile = world.func_175625_s(pos);
			tileRead = true;
		}
		return tile;
	}

	public static Predicate<BlockWorldState> func_177510_a(Predicate<IBlockState> pred)
	{
		return bws -> bws != null && pred.apply(bws.func_177509_a());
	}
}
