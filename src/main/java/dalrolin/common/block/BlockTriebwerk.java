/*
 * Defines a decorative block with fifteen item variants, stored in a tile entity rather than in
 * block metadata. The META block-state value holds only facing plus a powered flag: func_176213_c
 * and func_189540_a keep it in step with redstone. When the block is placed, getStateForPlacement
 * sets the facing from the placer, and func_180633_a then passes the item's damage value to the
 * tile through setupMeta. Breaking the block drops a stack built from the tile's getCurentMeta.
 * Rendering reads the tile's two colour fields into bg and fg in func_176221_a.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTriebwerk extends BlockHoldingTile implements IItemMetaSubtypes
{

	/**
	 * Render-only property copied from the tile's backcolor in func_176221_a, with values 0 to 2.
	 */
	private static final PropertyInteger backcol = PropertyInteger.func_177719_a("bg", 0, 2);
	/**
	 * Render-only property copied from the tile's color in func_176221_a, with values 0 to 4.
	 */
	private static final PropertyInteger forecol = PropertyInteger.func_177719_a("fg", 0, 4);
	
	protected BlockTriebwerk()
	{
		super(Material.field_151573_f, 11);
		this.func_149647_a(FPMain.tab_deco);
		// The default state starts at META 0, which is the first facing and unpowered.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FPBlocks.META, 0));
		
	}

	
	@Override
	protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[]{FPBlocks.META, backcol, forecol});
    }


	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityTriebwerk();
	}

	@Override
	public void func_149666_a(CreativeTabs tabs, NonNullList list)
	{
		// Lists the same fifteen variants that getMaxMetas reports and getMetaName names.
		for(int i=0;i<15;i++)
		{
			list.add(new ItemStack(this,1,i));
		}
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		TileEntityTriebwerk tile = (TileEntityTriebwerk) worldIn.func_175625_s(pos);
		// The spawned stack keeps the tile's variant, so a broken block comes back as the same
		// item it was placed from.
		if (tile != null)
        {
            ItemStack stack = new ItemStack(this, 1, tile.getCurentMeta());
            // Spawned at the centre of the block's space.
            EntityItem entityItem = new EntityItem(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack);

            worldIn.func_72838_d(entityItem);
        }
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		TileEntityTriebwerk tile = (TileEntityTriebwerk) world.func_175625_s(pos);
		return new ItemStack(this, 1, tile.getCurentMeta());
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Returns no item, so the ordinary drop path adds nothing and only the stack spawned in
		// func_180663_b appears.
		return null;
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
		TileEntityTriebwerk tile = (TileEntityTriebwerk)worldIn.func_175625_s(pos);
        // The item's damage value selects which of the fifteen variants the tile becomes.
        tile.setupMeta(stack.func_77952_i());
    }
	
	@Override
	public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		EnumFacing face = EnumFacing.func_190914_a(pos, placer);
		// The facing index, 0 to 5, becomes the starting META, with the powered flag clear.
		return this.func_176203_a(face.func_176745_a());
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		super.func_176213_c(worldIn, pos, state);
		// Runs the power check at once, so a block placed beside an active redstone source starts
		// in the powered range.
		func_189540_a(state, worldIn, pos, null, null);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		// Takes the incoming redstone strength, where any strength above zero counts as powered.
		int meta = worldIn.func_175687_A(pos);
		boolean powered = meta>0;
		meta = state.func_177229_b(FPBlocks.META);
		// meta 0-5 is the facing, +6 while powered
		meta = meta%6;
		// Flag 3 sends a block update and notifies clients, and it does so even when the value has
		// not changed.
		worldIn.func_180501_a(pos, state.func_177226_a(FPBlocks.META, meta + (powered ? 6 : 0)), 3);
	}


	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		TileEntityTriebwerk tile = (TileEntityTriebwerk) worldIn.func_175625_s(pos);
		if(tile==null)
			return state;
		
		state = state.func_177226_a(backcol, tile.backcolor);
		state = state.func_177226_a(forecol, tile.color);
		
		return state;
	}

	@Override
	public int getMaxMetas()
	{
		return 15;
	}

	@Override
	public String getMetaName(int meta)
	{
		switch (meta)
        {
        case 0: return "triebwerkW_0";
        case 1: return "triebwerkW_1";
        case 2: return "triebwerkW_2";
        case 3: return "triebwerkW_3";
        case 4: return "triebwerkW_4";
        case 5: return "triebwerkG_0";
        case 6: return "triebwerkG_1";
        case 7: return "triebwerkG_2";
        case 8: return "triebwerkG_3";
        case 9: return "triebwerkG_4";
        case 10: return "triebwerkB_0";
        case 11: return "triebwerkB_1";
        case 12: return "triebwerkB_2";
        case 13: return "triebwerkB_3";
        case 14: return "triebwerkB_4";
        // Any meta outside 0 to 14 has no name.
        default:
        	return null;
        }
	}
}
