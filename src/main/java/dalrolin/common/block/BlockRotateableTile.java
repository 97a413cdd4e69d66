/*
 * Abstract base for tile-holding blocks whose only state property is a six-way facing, kept in
 * metadata as the facing's index so state and meta convert both ways. Placement takes the facing
 * from where the placer stands relative to the block, and rotation and mirroring remap that same
 * property. Drops and the creative tab both use metadata 0, so an item never carries a facing.
 */
package dalrolin.common.block;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockRotateableTile extends BlockHoldingTile
{
	
	
	
	/**
	 * Reuses the stock directional property object, so the state exposes the standard "facing"
	 * with all six values.
	 */
	public static final PropertyDirection facing = BlockDirectional.field_176387_N;
	
	public BlockRotateableTile(Material materialIn) 
	{
		super(materialIn);
		// The default state faces north; meta conversion and placement both start from it.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(facing, EnumFacing.NORTH));
	}
	
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(facing, EnumFacing.func_82600_a(meta));
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// The facing index, 0 to 5, is the whole metadata.
		return state.func_177229_b(facing).func_176745_a();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[]{facing});
	}
	
	public EnumFacing[] getValidRotations(World world, BlockPos pos)
	{
		return EnumFacing.field_82609_l;
	}
	
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot)
	{
		return state.func_177226_a(facing, rot.func_185831_a(state.func_177229_b(facing)));
	}
	
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirror)
	{
		return state.func_177226_a(facing, mirror.func_185803_b(state.func_177229_b(facing)));
	}
	
	
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		items.add(new ItemStack(this, 1, 0));
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// Always 0, so a picked-up block has its facing chosen again when placed.
		return 0;
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
		// The clicked side is overwritten here, so only the placer and the position decide the
		// facing.
		facing = EnumFacing.func_190914_a(pos, placer);
        // Qualified because the parameter shadows the static property.
        return this.func_176223_P().func_177226_a(BlockRotateableTile.facing, facing);
    }
}
