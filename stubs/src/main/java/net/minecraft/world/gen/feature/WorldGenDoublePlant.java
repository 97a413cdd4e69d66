// Stand-in for Minecraft's WorldGenDoublePlant (host, not rebuilt): scatters two-block plants of the set type.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenDoublePlant extends WorldGenTallGrass
{
	private BlockDoublePlant.EnumPlantType type = BlockDoublePlant.EnumPlantType.SUNFLOWER;

	public WorldGenDoublePlant()
	{
		super(Blocks.field_150398_cm.func_176223_P());
	}

	public void func_180710_a(BlockDoublePlant.EnumPlantType type)
	{
		this.type = type;
	}

	@Override
	void place(World world, BlockPos p)
	{
		// Both blocks keep the default lower half here, while the game makes the top block the
		// upper half.
		world.func_180501_a(p, state.func_177226_a(BlockDoublePlant.field_176493_a, type), 2);
		world.func_180501_a(p.func_177984_a(), state.func_177226_a(BlockDoublePlant.field_176493_a, type), 2);
	}
}
