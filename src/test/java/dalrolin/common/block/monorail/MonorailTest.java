package dalrolin.common.block.monorail;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.entity.monocart.EntityMonocart;
import dalrolin.test.ModTest;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLever;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class MonorailTest extends ModTest
{
	private BlockPos place(Block rail, BlockPos pos, float yaw)
	{
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		player.field_70177_z = yaw;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(rail));
		player.func_184614_ca().func_77973_b().func_180614_a(player, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		return pos;
	}

	private EntityMonocart cart(BlockPos at, float yaw, BlockPos... waypoints)
	{
		EntityMonocart cart = new EntityMonocart(world, waypoints);
		cart.func_70012_b(at.func_177958_n() + 0.5, at.func_177956_o(), at.func_177952_p() + 0.5, yaw, 0);
		world.func_72838_d(cart);
		return cart;
	}

	private void ticks(int n)
	{
		for(int i = 0; i < n; i++)
			world.tick();
	}

	@Test
	public void cartRunsAlongTheTrackAndStopsAtItsEnd()
	{
		for(int z = 0; z < 5; z++)
			place(FPBlocks.monorail, new BlockPos(0, 64, z), 0F);
		assertEquals(EnumMonorailStates.NORTH_SOUTH, world.func_180495_p(new BlockPos(0, 64, 2)).func_177229_b(BlockMonoRailBasic.State));
		EntityMonocart cart = cart(new BlockPos(0, 64, 0), 0F);
		ticks(60);
		assertEquals(new BlockPos(0, 64, 4), cart.func_180425_c());
	}

	@Test
	public void onewayRefusesTheBlockedWayAndFlipsWhenPowered()
	{
		BlockPos pos = place(FPBlocks.monorailOneway, new BlockPos(5, 64, 5), 180F);
		IBlockState state = world.func_180495_p(pos);
		assertTrue(state.func_177229_b(BlockMonorailOneway.direction));
		BlockMonorailOneway rail = (BlockMonorailOneway) FPBlocks.monorailOneway;
		BlockPos north = pos.func_177972_a(EnumFacing.NORTH), south = pos.func_177972_a(EnumFacing.SOUTH);
		assertFalse(rail.canMonocartPass(world, pos, state, north, state));
		assertTrue(rail.canMonocartPass(world, pos, state, south, state));

		world.func_175656_a(pos.func_177972_a(EnumFacing.EAST), Blocks.field_150442_at.func_176223_P().func_177226_a(BlockLever.field_176359_b, true));
		state = world.func_180495_p(pos);
		assertFalse(state.func_177229_b(BlockMonorailOneway.direction));
		assertTrue(rail.canMonocartPass(world, pos, state, north, state));
		assertFalse(rail.canMonocartPass(world, pos, state, south, state));
		assertEquals(EnumFacing.NORTH, ((TileEntityMonorailOneway) world.func_175625_s(pos)).getDirection());
	}

	@Test
	public void waypointHoldsCartWhilePoweredAndNamesItself()
	{
		for(int z = 10; z < 14; z++)
			place(z == 11 ? FPBlocks.monorailWaypoint : FPBlocks.monorail, new BlockPos(0, 64, z), 0F);
		BlockPos wp = new BlockPos(0, 64, 11);
		world.func_175656_a(wp.func_177972_a(EnumFacing.WEST), Blocks.field_150442_at.func_176223_P().func_177226_a(BlockLever.field_176359_b, true));
		assertTrue(world.func_180495_p(wp).func_177229_b(BlockMonorailWaypoint.powered));
		EntityMonocart cart = cart(new BlockPos(0, 64, 10), 0F);
		ticks(30);
		assertEquals(wp, cart.func_180425_c());
		world.func_175698_g(wp.func_177972_a(EnumFacing.WEST));
		ticks(30);
		assertEquals(new BlockPos(0, 64, 13), cart.func_180425_c());

		((TileEntityMonorailWaypoint) world.func_175625_s(wp)).setName("Bahnhof");
		assertEquals("Bahnhof", ((BlockMonorailWaypoint) FPBlocks.monorailWaypoint).getName(world, wp, world.func_180495_p(wp)));
		assertTrue(FPBlocks.monorailWaypoint.func_180639_a(world, wp, world.func_180495_p(wp), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
	}

	@Test
	public void metaKeepsShapeAndFlag()
	{
		Block[] rails = {FPBlocks.monorailOneway, FPBlocks.monorailWaypoint};
		for(Block b : rails)
			for(int meta = 0; meta < 12; meta++)
			{
				IBlockState s = b.func_176203_a(meta);
				assertEquals(meta, b.func_176201_c(s));
				assertEquals(meta % 6, s.func_177229_b(BlockMonoRailBasic.State_bendless).getMeta());
			}
		assertEquals(EnumFacing.SOUTH, FPBlocks.getSide(0, 64, 0, 0, 64, 3));
		assertEquals(EnumFacing.WEST, FPBlocks.getSide(2, 64, 0, -1, 64, 1));
		assertEquals(EnumFacing.UP, FPBlocks.getSide(0, 1, 0, 0, 2, 0));
	}
}
