package dalrolin.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * A block with a tile entity; given a max meta it holds one META(maxMeta) property that is its
 * whole metadata, and its drops keep that meta.
 */
public abstract class BlockHoldingTile extends Block implements ITileEntityProvider
{
	// The state container is built inside Block's constructor, before maxMeta is set.
	private static int pending = 0;

	protected final int maxMeta;

	public BlockHoldingTile(Material m)
	{
		this(m, 0);
	}

	public BlockHoldingTile(Material m, int maxMeta)
	{
		// pend runs as the argument to super, the only place code can run before the super call,
		// so pending already holds maxMeta when the state container is built.
		super(pend(m, maxMeta));
		// Reset so a later block built with the one-argument constructor gets no META property.
		pending = 0;
		this.maxMeta = maxMeta;
	}

	private static Material pend(Material m, int maxMeta)
	{
		pending = maxMeta;
		return m;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return pending > 0 ? new BlockStateContainer(this, FPBlocks.META(pending)) : super.func_180661_e();
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// A fresh META(maxMeta) is used as the key; it has the same name "meta" and range 0 to
		// maxMeta as the container's property.
		return maxMeta > 0 ? func_176223_P().func_177226_a(FPBlocks.META(maxMeta), meta) : super.func_176203_a(meta);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return maxMeta > 0 ? state.func_177229_b(FPBlocks.META(maxMeta)) : super.func_176201_c(state);
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		// Without META the drop always has damage 0.
		return maxMeta > 0 ? func_176201_c(state) : 0;
	}
}
