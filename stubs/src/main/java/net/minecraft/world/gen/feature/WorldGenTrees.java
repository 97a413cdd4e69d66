// Stand-in for Minecraft's WorldGenTrees (host, not rebuilt): a trunk (width 1 or 2) under layers of leaves, on soil that sustains a sapling; no vines here.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class WorldGenTrees extends WorldGenAbstractTree
{
	private final int minHeight, extra, width;
	private final IBlockState wood, leaves;

	public WorldGenTrees(boolean notify, int minHeight, IBlockState wood, IBlockState leaves, boolean vines)
	{
		this(notify, minHeight, 3, 1, wood, leaves);
	}

	WorldGenTrees(boolean notify, int minHeight, int extra, int width, IBlockState wood, IBlockState leaves)
	{
		super(notify);
		this.minHeight = minHeight;
		this.extra = extra;
		this.width = width;
		this.wood = wood;
		this.leaves = leaves;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		int h = minHeight + rand.nextInt(extra);
		BlockPos down = pos.func_177977_b();
		IBlockState soil = world.func_180495_p(down);
		if(pos.func_177956_o() < 1 || pos.func_177956_o() + h > 254 || !world.func_175623_d(pos) || !soil.func_177230_c().canSustainPlant(soil, world, down, EnumFacing.UP, (IPlantable) Blocks.field_150345_g))
			return false;
		int r = Math.min(h, 3) - 1 + width;
		for(int y = Math.max(1, h - 3); y <= h; y++)
			for(int x = -r; x <= r; x++)
				for(int z = -r; z <= r; z++)
					if(x * x + z * z <= r * r + 1 && world.func_175623_d(pos.func_177982_a(x, y, z)))
						func_175903_a(world, pos.func_177982_a(x, y, z), leaves);
		func_175903_a(world, down, Blocks.field_150346_d.func_176223_P());
		// Logs overwrite whatever lies in the trunk's path, while the game's trees first check
		// that the whole space is clear and log only replaceable blocks.
		for(int y = 0; y < h; y++)
			for(int i = 0; i < width * width; i++)
				func_175903_a(world, pos.func_177982_a(i % width, y, i / width), wood);
		return true;
	}
}
