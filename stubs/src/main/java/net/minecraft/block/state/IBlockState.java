// Stand-in for Minecraft's IBlockState (host, not rebuilt): only what this mod uses; the block calls pass to the block.
package net.minecraft.block.state;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState
{
	Collection<IProperty<?>> func_177227_a();

	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	Block func_177230_c();

	default Material func_185904_a()
	{
		return func_177230_c().func_149688_o(this);
	}

	default EnumPushReaction func_185905_o()
	{
		return func_177230_c().func_149656_h(this);
	}

	default IBlockState func_185899_b(IBlockAccess world, BlockPos pos)
	{
		return func_177230_c().func_176221_a(this, world, pos);
	}

	default boolean func_185897_m()
	{
		return func_177230_c().func_149744_f(this);
	}

	default int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return func_177230_c().func_180656_a(this, world, pos, side);
	}

	default int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return func_177230_c().func_176211_b(this, world, pos, side);
	}

	default boolean func_185914_p()
	{
		return func_177230_c().func_149662_c(this);
	}

	default boolean func_185917_h()
	{
		return func_177230_c().func_149686_d(this);
	}

	default boolean func_185915_l()
	{
		return func_177230_c().func_149721_r(this);
	}

	default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos)
	{
		return func_177230_c().func_185496_a(this, world, pos);
	}

	default AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos)
	{
		return func_177230_c().func_180646_a(this, world, pos);
	}

	default IBlockState func_185907_a(Rotation rot)
	{
		return func_177230_c().func_185499_a(this, rot);
	}

	default EnumBlockRenderType func_185901_i()
	{
		return func_177230_c().func_149645_b(this);
	}

	default boolean func_185894_c(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return func_177230_c().func_176225_a(this, world, pos, side);
	}

	default int func_185906_d()
	{
		return func_177230_c().func_149750_m(this);
	}

	default void func_189546_a(World world, BlockPos pos, Block from, BlockPos fromPos)
	{
		func_177230_c().func_189540_a(this, world, pos, from, fromPos);
	}

	default boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return func_177230_c().isSideSolid(this, world, pos, side);
	}
}
