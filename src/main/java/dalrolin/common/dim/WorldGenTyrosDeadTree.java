/*
 * World generator for a dead Tyros tree. The start moves to the column's top surface, and the tree
 * is placed only where the block below is solid and y lies between 1 and 240. A trunk of Tyros
 * kind-0 logs follows, with one to three sideways branch logs near the top.
 */
package dalrolin.common.dim;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.terrain.BlockFpWood;

import java.util.Random;

import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A bare Tyros trunk of 3 to 6 blocks with up to three short branches, on the surface of the
 * column (callers may pass the chunk corner at y 0).
 */
public class WorldGenTyrosDeadTree extends WorldGenAbstractTree
{
	public WorldGenTyrosDeadTree(boolean notify)
	{
		super(notify);
	}

	@Override
	public boolean func_180709_b(World w, Random rand, BlockPos pos)
	{
		// Moves to the top of the column, so callers may pass a position at any height.
		pos = w.func_175645_m(pos);
		// Returns false and places nothing when the surface is too low or high or has no solid
		// ground under it.
		if(pos.func_177956_o() < 1 || pos.func_177956_o() > 240 || !w.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a())
			return false;
		IBlockState wood = FPBlocks.wood.func_176223_P().func_177226_a(FPBlocks.META(BlockFpWood.maxmeta), 0);
		// Trunk height is 3 to 6 blocks.
		int h = 3 + rand.nextInt(4);
		for(int y = 0; y < h; y++)
			func_175903_a(w, pos.func_177981_b(y), wood);
		// Starting at nextInt(3) and counting down to 0 gives one to three branch attempts.
		for(int i = rand.nextInt(3); i >= 0; i--)
		{
			EnumFacing f = EnumFacing.field_176754_o[rand.nextInt(4)];
			// A branch sits beside the top trunk block or the one below it.
			BlockPos b = pos.func_177981_b(h - 1 - rand.nextInt(2)).func_177972_a(f);
			// Branches go only into air, and their log axis follows the branch direction.
			if(w.func_175623_d(b))
				func_175903_a(w, b, wood.func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.func_176870_a(f.func_176740_k())));
		}
		return true;
	}
}
