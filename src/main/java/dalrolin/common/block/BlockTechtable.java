/*
 * Tech table block backed by a tile whose data is kept when the block is broken and placed again.
 * Breaking passes the block to FPBlocks.dropNBT before the parent handler runs, placing passes the
 * stack to FPBlocks.placeNBT, and the regular item drop is switched off. Right-clicking opens its
 * GUI when research allows.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;
import dalrolin.depend.api.helper.HelperResearch;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTechtable extends BlockContainer
{
	protected BlockTechtable()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer pl, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) 
	{
		if(HelperResearch.canOpen(pl, state))
		{
			pl.openGui(FPMain.instance, FPGuiHandler.Techtable, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		// BlockContainer renders invisibly by default; this switches to the block model.
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntityTechtable();
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		// Runs first because BlockContainer's break handler removes the tile entity.
		FPBlocks.dropNBT(world, pos, state);
		super.func_180663_b(world, pos, state);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos,	IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// The parent placement handler is not called.
		FPBlocks.placeNBT(world, pos, placer, stack);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// A null item means the block yields nothing through the regular drop path.
		return null;
	}
		
}
