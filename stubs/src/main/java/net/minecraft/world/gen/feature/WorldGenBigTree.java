// Stand-in for Minecraft's WorldGenBigTree (host, not rebuilt): a tall oak.
package net.minecraft.world.gen.feature;

import net.minecraft.init.Blocks;

public class WorldGenBigTree extends WorldGenTrees
{
	public WorldGenBigTree(boolean notify)
	{
		// Unbranched, unlike Minecraft's.
		super(notify, 6, 6, 1, Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P());
	}
}
