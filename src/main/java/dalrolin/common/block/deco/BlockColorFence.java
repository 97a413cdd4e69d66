/*
 * A dyeable fence whose metadata holds only the dye colour, 0 to 15, while the four side
 * connections are left out of metadata. Doors and panes never connect; other blocks connect only
 * when they are the same block or share an opaque material. The top face counts as solid and
 * allows torches, and removing the colour swaps in the plain metal fence.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.depend.api.interfaces.IBlockMetaName;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockColorFence extends BlockFence implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble
{
	public BlockColorFence(Material m)
	{
		// The material's own map colour is passed to the parent; the default state is white.
		super(m, m.func_151565_r());
		func_149647_a(FPMain.tab_deco);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(BlockDekoMeta.COLOR, EnumDyeColor.WHITE));
	}

	@Override
	public boolean func_176524_e(IBlockAccess world, BlockPos pos, EnumFacing direction)
    {
        IBlockState state = world.func_180495_p(pos);
        Block block =  state.func_177230_c();
        
        // Checked first, so a door or pane never connects even when it shares the material.
        if(block instanceof BlockDoor || block instanceof BlockPane)
        	return false;
        
        // e.g. two fences of this same block connect; any other block connects only if its
        // material equals this one's and is opaque.
        return this == block || (this.func_149688_o(null) == state.func_185904_a() && state.func_185904_a().func_76218_k() && this.func_149688_o(null)==state.func_185904_a());
    }
	
	@Override
	public boolean canPlaceTorchOnTop(IBlockState state, IBlockAccess world, BlockPos pos) 
	{
		return true;
	}
	@Override
	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) 
	{
		if(side == EnumFacing.UP)
		{
			return true;
		}
		return super.isSideSolid(state, world, pos, side);
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		// Drops keep their colour because the drop damage equals the metadata, which is the dye
		// index.
		return this.func_176201_c(state);
	}

	@Override
	public String getMetaNameSub(ItemStack is)
	{
		// The modulo keeps any damage in range: damage 17 gives index 1, the second dye colour.
		int i =  is.func_77952_i() % EnumDyeColor.values().length;
		return EnumDyeColor.values()[i].func_176762_d();
	}

	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList list)
	{
		// One creative stack per dye, metadata 0 to 15.
		for (int i = 0; i < 16; i++)
		{
			list.add(new ItemStack(this, 1, i));
		}
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// The four connection properties stay listed for the inherited fence logic, though only
		// COLOR goes into metadata.
		return new BlockStateContainer(this, new IProperty[] { field_176526_a, field_176525_b, field_176528_N, field_176527_M, BlockDekoMeta.COLOR });
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(BlockDekoMeta.COLOR).func_176765_a();
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta selects only the colour; the connection properties keep their default values.
		return func_176223_P().func_177226_a(BlockDekoMeta.COLOR, EnumDyeColor.func_176764_b(meta));
	}

	@Override
	public int getMaxMetas()
	{
		return 16;
	}

	@Override
	public String getMetaName(int meta)
	{
		// e.g. meta 3 gives "3_fence".
		return meta + "_fence";
	}

	@Override
	public IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor col)
	{
		// A coloured fence cannot be recoloured in place; the state comes back as is.
		return state;
	}

	@Override
	public IBlockState removeColor(World w, BlockPos pos, IBlockState state)
	{	
		// Any colour is dropped by handing back the plain metal fence's default state.
		return FPBlocks.metalFence.func_176223_P();
	}
}
