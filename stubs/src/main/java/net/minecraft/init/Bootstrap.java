// Stand-in for Minecraft's Bootstrap (host, not rebuilt): loads the vanilla blocks and items, in that order.
package net.minecraft.init;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class Bootstrap
{
	private static boolean done;

	public static synchronized void func_151354_b()
	{
		if(done)
			return;
		done = true;
		// Only loads Blocks, then Items; Minecraft's register also sets up sounds, potions,
		// enchantments, biomes, entities and dispenser behaviours.
		Blocks.air();
		Items.field_190931_a.getRegistryName();
	}

	static Block air()
	{
		return new Passable(Material.field_151579_a, EnumBlockRenderType.INVISIBLE);
	}

	static Block plant()
	{
		return new Passable(Material.field_151585_k, EnumBlockRenderType.MODEL);
	}

	static Block liquid()
	{
		return new Passable(Material.field_151586_h, EnumBlockRenderType.LIQUID);
	}

	/** Blocks that are not opaque and have no collision: air, plants, still liquids. */
	static class Passable extends Block
	{
		private final EnumBlockRenderType render;

		Passable(Material material, EnumBlockRenderType render)
		{
			super(material);
			this.render = render;
		}

		@Override
		public EnumBlockRenderType func_149645_b(IBlockState state)
		{
			return render;
		}

		@Override
		public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
		{
			return field_185506_k;
		}

		@Override
		public boolean func_149662_c(IBlockState state)
		{
			return false;
		}

		@Override
		public boolean func_149686_d(IBlockState state)
		{
			return false;
		}

		@Override
		public int quantityDropped(IBlockState state, int fortune, Random rand)
		{
			// Plants drop one item here; Minecraft's vine drops none.
			return material == Material.field_151585_k ? 1 : 0;
		}
	}
}
