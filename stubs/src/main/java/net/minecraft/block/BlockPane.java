// Stand-in for Minecraft's BlockPane (host, not rebuilt): sides join panes and solid faces; drops only when told to.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockPane extends Block
{
	/** The side properties by horizontal index (south, west, north, east). */
	public static final PropertyBool[] SIDES = {PropertyBool.func_177716_a("south"), PropertyBool.func_177716_a("west"), PropertyBool.func_177716_a("north"), PropertyBool.func_177716_a("east")};
	private final boolean canDrop;

	public BlockPane(Material material, boolean canDrop)
	{
		super(material);
		this.canDrop = canDrop;
	}

	public boolean canPaneConnectTo(IBlockAccess world, BlockPos pos, EnumFacing dir)
	{
		BlockPos off = pos.func_177972_a(dir);
		IBlockState state = world.func_180495_p(off);
		// The stub joins only to panes and to solid sides. Minecraft's check also asks the
		// neighbour's canBeConnectedTo, uses the block face shape and excludes some blocks.
		return state.func_177230_c() instanceof BlockPane || state.isSideSolid(world, off, dir.func_176734_d());
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		for(int i = 0; i < 4; i++)
			state = state.func_177226_a(SIDES[i], canPaneConnectTo(world, pos, EnumFacing.func_176731_b(i)));
		return state;
	}

	protected IProperty<?>[] sideProperties(IProperty<?> extra)
	{
		return extra == null ? SIDES : new IProperty<?>[] {SIDES[0], SIDES[1], SIDES[2], SIDES[3], extra};
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, sideProperties(null));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return 0;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return canDrop ? super.func_180660_a(state, rand, fortune) : Items.field_190931_a;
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
}
