/*
 * Defines a machine block whose state pairs a facing, stored as metadata, with a rotation of 0 to
 * 3 that lives only in its TileEntityDungeonSpawner. getStateForPlacement first picks the facing
 * from the clicked side. func_180633_a then writes the placer's quarter turn into the tile.
 * func_176221_a later copies that tile value into the state it returns, so rotation never enters
 * the meta.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The dungeon spawner: faces the side it was placed on (the metadata) and keeps the placer's quarter
 * turn in its tile, shown as the actual state's rotation.
 */
public class BlockDungeonSpawner extends Block implements ITileEntityProvider
{
	/**
	 * The 0-3 range matches the tile's rotation, which is masked with & 3 when loaded.
	 */
	public static final PropertyInteger rotation = PropertyInteger.func_177719_a("rotation", 0, 3);
	public static final PropertyDirection facing = PropertyDirection.func_177714_a("facing");

	public BlockDungeonSpawner()
	{
		super(Material.field_151573_f);
		// The default state faces UP with rotation 0, and keeps that rotation wherever no spawner
		// tile is found.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(facing, EnumFacing.UP).func_177226_a(rotation, 0));
		func_149647_a(FPMain.tab_maschiens);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {facing, rotation});
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Only facing is decoded; rotation stays at the default 0 until func_176221_a reads the
		// tile.
		return func_176223_P().func_177226_a(facing, EnumFacing.func_82600_a(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(facing).func_176745_a();
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		TileEntity tile = world.func_175625_s(pos);
		// Any other tile, or none, leaves the given state unchanged.
		return tile instanceof TileEntityDungeonSpawner ? state.func_177226_a(rotation, ((TileEntityDungeonSpawner) tile).rotation) : state;
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// side is the face that was clicked, so the block faces out from the surface it was placed
		// against, e.g. UP when set on top of a block.
		return func_176223_P().func_177226_a(facing, side);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		TileEntity tile = world.func_175625_s(pos);
		// If the tile here is not a spawner tile, the quarter turn is not kept and rotation stays
		// 0.
		if(tile instanceof TileEntityDungeonSpawner)
			((TileEntityDungeonSpawner) tile).rotation = placer.func_174811_aO().func_176736_b();
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Each call makes a fresh tile whose waves start empty and whose rotation is 0.
		return new TileEntityDungeonSpawner();
	}
}
