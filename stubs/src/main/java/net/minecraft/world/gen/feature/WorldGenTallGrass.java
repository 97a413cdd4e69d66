// Stand-in for Minecraft's WorldGenTallGrass (host, not rebuilt): scatters grass or ferns where they can stand.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenTallGrass extends WorldGenerator
{
	final IBlockState state;

	public WorldGenTallGrass(BlockTallGrass.EnumType type)
	{
		this(Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, type));
	}

	WorldGenTallGrass(IBlockState state)
	{
		this.state = state;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		while(pos.func_177956_o() > 0 && world.func_175623_d(pos))
			pos = pos.func_177977_b();
		// Makes 64 tries and also needs air above each spot, while the game's tall grass makes 128
		// tries and its downward walk also passes through leaves.
		for(int i = 0; i < 64; i++)
		{
			BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
			if(world.func_175623_d(p) && world.func_175623_d(p.func_177984_a()) && ((BlockBush) state.func_177230_c()).func_180671_f(world, p, state))
				place(world, p);
		}
		return true;
	}

	void place(World world, BlockPos p)
	{
		world.func_180501_a(p, state, 2);
	}
}
