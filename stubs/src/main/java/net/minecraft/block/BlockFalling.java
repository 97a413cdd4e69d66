// Stand-in for Minecraft's BlockFalling (host, not rebuilt): falls at once (no falling entity) onto the first support below.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFalling extends Block
{
	public BlockFalling()
	{
		this(Material.field_151595_p);
	}

	public BlockFalling(Material material)
	{
		super(material);
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
		world.func_175684_a(pos, this, func_149738_a(world));
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block from, BlockPos fromPos)
	{
		world.func_175684_a(pos, this, func_149738_a(world));
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		if(world.field_72995_K || !func_185759_i(world.func_180495_p(pos.func_177977_b())) || pos.func_177956_o() <= 0)
			return;
		world.func_175698_g(pos);
		BlockPos to = pos.func_177977_b();
		while(to.func_177956_o() > 0 && func_185759_i(world.func_180495_p(to.func_177977_b())))
			to = to.func_177977_b();
		// The block lands with its current state. Minecraft's instant fall places the default
		// state, and a block that falls to the bottom vanishes.
		world.func_175656_a(to, state);
	}

	public static boolean func_185759_i(IBlockState state)
	{
		Material m = state.func_185904_a();
		return m == Material.field_151579_a || m.func_76224_d() || m.func_76222_j();
	}

	@Override
	public int func_149738_a(World world)
	{
		return 2;
	}
}
