// Stand-in for Minecraft's BlockPattern (host, not rebuilt): a grid of predicates [finger][thumb][palm], matched in every orientation.
package net.minecraft.block.state.pattern;

import com.google.common.base.Predicate;

import net.minecraft.block.state.BlockWorldState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockPattern
{
	private final Predicate<BlockWorldState>[][][] pattern;

	public BlockPattern(Predicate<BlockWorldState>[][][] pattern)
	{
		this.pattern = pattern;
	}

	public int func_177684_c()
	{
		return pattern[0][0].length;
	}

	public int func_177685_b()
	{
		return pattern[0].length;
	}

	/** The first orientation in which pos lies on the pattern and every cell matches, or null. */
	public PatternHelper func_177681_a(World world, BlockPos pos)
	{
		// Here each pattern cell in turn is placed on pos. Minecraft tries each position from pos
		// to pos plus (largest size - 1) on every axis as the corner.
		for(EnumFacing forwards : EnumFacing.values())
			for(EnumFacing up : EnumFacing.values())
				if(up.func_176740_k() != forwards.func_176740_k())
					for(int f = 0; f < pattern.length; f++)
						for(int t = 0; t < func_177685_b(); t++)
							for(int p = 0; p < func_177684_c(); p++)
							{
								PatternHelper helper = new PatternHelper(world, translateOffset(pos, forwards, up, -p, -t, -f), forwards, up);
								if(matches(helper))
									return helper;
							}
		return null;
	}

	private boolean matches(PatternHelper helper)
	{
		for(int f = 0; f < pattern.length; f++)
			for(int t = 0; t < func_177685_b(); t++)
				for(int p = 0; p < func_177684_c(); p++)
					if(!pattern[f][t][p].apply(helper.func_177670_a(p, t, f)))
						return false;
		return true;
	}

	/** palm runs along forwards x up, thumb against up, finger along forwards. */
	protected static BlockPos translateOffset(BlockPos pos, EnumFacing forwards, EnumFacing up, int palm, int thumb, int finger)
	{
		int fx = forwards.func_82601_c(), fy = forwards.func_96559_d(), fz = forwards.func_82599_e();
		int ux = up.func_82601_c(), uy = up.func_96559_d(), uz = up.func_82599_e();
		int px = fy * uz - fz * uy, py = fz * ux - fx * uz, pz = fx * uy - fy * ux;
		// Minecraft throws when forwards and up share an axis, but the stub still returns a
		// position.
		return pos.func_177982_a(px * palm - ux * thumb + fx * finger, py * palm - uy * thumb + fy * finger, pz * palm - uz * thumb + fz * finger);
	}

	public static class PatternHelper
	{
		private final World world;
		private final BlockPos frontTopLeft;
		private final EnumFacing forwards, up;

		public PatternHelper(World world, BlockPos frontTopLeft, EnumFacing forwards, EnumFacing up)
		{
			this.world = world;
			this.frontTopLeft = frontTopLeft;
			this.forwards = forwards;
			this.up = up;
		}

		public BlockPos func_181117_a()
		{
			return frontTopLeft;
		}

		public EnumFacing func_177669_b()
		{
			return forwards;
		}

		public BlockWorldState func_177670_a(int palm, int thumb, int finger)
		{
			return new BlockWorldState(world, translateOffset(frontTopLeft, forwards, up, palm, thumb, finger), false);
		}
	}
}
