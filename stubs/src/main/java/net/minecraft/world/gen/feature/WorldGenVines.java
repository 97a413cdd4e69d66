// Stand-in for Minecraft's WorldGenVines (host, not rebuilt): walks up while y < 128, hanging vines in the air.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenVines extends WorldGenerator
{
	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		for(; pos.func_177956_o() < 128; pos = pos.func_177984_a())
			if(world.func_175623_d(pos) && rand.nextInt(4) == 0)
				world.func_180501_a(pos, Blocks.field_150395_bd.func_176223_P(), 2);
		return true;
	}
}
