/*
 * A thin rail block whose state holds a rail shape. Placement picks a straight shape from the
 * placer's facing, and canMonocartPass lets a cart in only from a side that the shape connects.
 * getPropertie chooses between the full shape property and one without bends, depending on
 * isBendable.
 */
package dalrolin.common.block.monorail;

import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.entity.monocart.EntityMonocartBase;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The monorail a monocart runs on; placed along the placer's facing.
 */
public class BlockMonoRailBasic extends Block
{
	public static final PropertyEnum<EnumMonorailStates> State = PropertyEnum.func_177709_a("state", EnumMonorailStates.class);
	/**
	 * It has the same name "state" as State but allows only the shapes for which isBend is false,
	 * i.e. metas 0 to 5.
	 */
	public static final PropertyEnum<EnumMonorailStates> State_bendless = PropertyEnum.func_177708_a("state", EnumMonorailStates.class, s -> !s.isBend());
	private static final AxisAlignedBB FLAT = new AxisAlignedBB(0, 0, 0, 1, 0.125, 1);

	public BlockMonoRailBasic()
	{
		super(Material.field_151573_f);
		func_149647_a(FPMain.tab_maschiens);
	}

	public boolean isBendable()
	{
		return true;
	}

	public PropertyEnum<EnumMonorailStates> getPropertie(Block bl)
	{
		// This class is bendable, so it gets State; only a subclass that returns false from
		// isBendable gets State_bendless.
		return bl instanceof BlockMonoRailBasic && !((BlockMonoRailBasic) bl).isBendable() ? State_bendless : State;
	}

	/**
	 * A cart may enter from a side the shape connects.
	 */
	public boolean canMonocartPass(World w, BlockPos pos, IBlockState state, BlockPos from, IBlockState fromState)
	{
		// from's own y is replaced by pos's y, so only the horizontal offset decides the side.
		EnumFacing side = FPBlocks.getSide(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), from.func_177958_n(), pos.func_177956_o(), from.func_177952_p());
		return state.func_177229_b(getPropertie(this)).connects(side);
	}

	public void onMonocartPasses(World w, BlockPos pos, IBlockState state, EntityMonocartBase cart)
	{
	}

	@Override
	public IBlockState getStateForPlacement(World w, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		EnumFacing look = placer.func_174811_aO();
		// A placer facing north or south (Z axis) gives NORTH_SOUTH; one facing east or west gives
		// EAST_WEST.
		return func_176223_P().func_177226_a(getPropertie(this), look.func_176740_k() == EnumFacing.Axis.Z ? EnumMonorailStates.NORTH_SOUTH : EnumMonorailStates.EAST_WEST);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// The meta is the shape's index in EnumMonorailStates, e.g. meta 1 gives EAST_WEST.
		return func_176223_P().func_177226_a(State, EnumMonorailStates.getFromMeta(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(State).getMeta();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, State);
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

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess w, BlockPos pos)
	{
		// The shape is a flat box 0.125 (2/16) of a block high.
		return FLAT;
	}
}
