// Stand-in for Minecraft's BlockSlab (host, not rebuilt): only the double-slab form this mod uses (no half property).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

public abstract class BlockSlab extends Block
{
	public BlockSlab(Material material)
	{
		super(material);
	}

	public abstract String func_150002_b(int meta);

	public abstract boolean func_176552_j();

	public abstract IProperty<?> func_176551_l();

	public abstract Comparable<?> func_185674_a(ItemStack stack);

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return func_176552_j();
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return func_176552_j();
	}
}
