/*
 * Lays monorail tracks at y 64 by using rail items from the player's hand at a set yaw, spawns
 * carts from NBT with waypoints as the summon command does, and advances world ticks to check how
 * carts move. The tests cover plain track, oneway and waypoint rails, station loading with saving
 * and reloading, and the charger's neon storage. Each rail is placed on stone one block below its
 * position, and carts start at a block centre.
 */
package dalrolin.common.block.monorail;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.entity.monocart.EntityMonocart;
import dalrolin.test.ModTest;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLever;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import dalrolin.api.capabilities.CapabilityNeon;
import dalrolin.api.capabilities.IEnergieStorageBase;
import dalrolin.api.capabilities.INeonEnergyStorage;

public class MonorailTest extends ModTest
{
	private BlockPos place(Block rail, BlockPos pos, float yaw)
	{
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		// Yaw is set before the item is used, so the rail's orientation follows it; yaw 0 gives
		// NORTH_SOUTH, as the first test checks.
		player.field_70177_z = yaw;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(rail));
		player.func_184614_ca().func_77973_b().func_180614_a(player, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		return pos;
	}

	private EntityMonocart cart(BlockPos at, float yaw, BlockPos... waypoints)
	{
		// made by name with its waypoints, as the summon command makes it from its data
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("id", "fp:monocart");
		// Waypoints are flattened to x, y, z triples; two waypoints make an int[6] {x0, y0, z0,
		// x1, y1, z1}.
		int[] xyz = new int[waypoints.length * 3];
		for(int i = 0; i < xyz.length; i++)
			xyz[i] = i % 3 == 0 ? waypoints[i / 3].func_177958_n() : i % 3 == 1 ? waypoints[i / 3].func_177956_o() : waypoints[i / 3].func_177952_p();
		nbt.func_74783_a("waypoints", xyz);
		EntityMonocart cart = (EntityMonocart) EntityList.func_75615_a(nbt, world);
		// The cart is put at the block centre, x + 0.5 and z + 0.5.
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
		// After 60 ticks the cart is on the last of the five rails at z 4; it stops at the end of
		// the track rather than running past it.
		assertEquals(new BlockPos(0, 64, 4), cart.func_180425_c());
	}

	@Test
	public void onewayRefusesTheBlockedWayAndFlipsWhenPowered()
	{
		BlockPos pos = place(FPBlocks.monorailOneway, new BlockPos(5, 64, 5), 180F);
		IBlockState state = world.func_180495_p(pos);
		// Placed at yaw 180, the oneway has direction true, so carts pass toward south and are
		// refused toward north.
		assertTrue(state.func_177229_b(BlockMonorailOneway.direction));
		BlockMonorailOneway rail = (BlockMonorailOneway) FPBlocks.monorailOneway;
		BlockPos north = pos.func_177972_a(EnumFacing.NORTH), south = pos.func_177972_a(EnumFacing.SOUTH);
		assertFalse(rail.canMonocartPass(world, pos, state, north, state));
		assertTrue(rail.canMonocartPass(world, pos, state, south, state));

		world.func_175656_a(pos.func_177972_a(EnumFacing.EAST), Blocks.field_150442_at.func_176223_P().func_177226_a(BlockLever.field_176359_b, true));
		state = world.func_180495_p(pos);
		// A powered lever to the east flips the direction, the passable side with it, and the tile
		// then reports NORTH.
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
		// The cart waits on the powered waypoint, and after the lever is removed it runs on to the
		// end at z 13.
		assertEquals(wp, cart.func_180425_c());
		world.func_175698_g(wp.func_177972_a(EnumFacing.WEST));
		ticks(30);
		assertEquals(new BlockPos(0, 64, 13), cart.func_180425_c());

		((TileEntityMonorailWaypoint) world.func_175625_s(wp)).setName("Bahnhof");
		// The name set on the tile is read back through the block.
		assertEquals("Bahnhof", ((BlockMonorailWaypoint) FPBlocks.monorailWaypoint).getName(world, wp, world.func_180495_p(wp)));
		assertTrue(FPBlocks.monorailWaypoint.func_180639_a(world, wp, world.func_180495_p(wp), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
	}

	@Test
	public void stationStopsItsCartLoadsItAndReleasesItAndTheCartIsSaved() throws Exception
	{
		for(int x = 0; x < 4; x++)
			place(x == 1 ? FPBlocks.monorailStation : FPBlocks.monorail, new BlockPos(x, 64, 20), 270F);
		BlockPos st = new BlockPos(1, 64, 20);
		// The station's item handler from above gets 12 items in slot 0.
		IItemHandler hopper = world.func_175625_s(st).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		hopper.insertItem(0, new ItemStack(Blocks.field_150347_e, 12), false);
		EntityMonocart passing = cart(new BlockPos(0, 64, 20), 270F);
		ticks(12);
		// A cart with no waypoints passes the station without stopping and reaches x 3 in 12
		// ticks.
		assertEquals(new BlockPos(3, 64, 20), passing.func_180425_c());
		passing.func_70106_y();

		// This cart's waypoints include the station after an unrelated position, so it stops
		// there.
		EntityMonocart cart = cart(new BlockPos(0, 64, 20), 270F, new BlockPos(9, 9, 9), st);
		cart.getInventory().setStackInSlot(0, new ItemStack(Blocks.field_150347_e, 5));
		ticks(5);
		assertTrue(cart.isPaused());
		assertEquals(BlockMonorailStation.EnumMonorailStation.transfer, world.func_180495_p(st).func_177229_b(BlockMonorailStation.loading));
		assertEquals(15, world.func_175651_c(st, EnumFacing.UP));
		// Within five ticks the cart is paused and the station is in transfer, reading 15 on its
		// UP side; the cart's 5 items plus the 12 make 17 and the handler is empty.
		assertEquals(17, cart.getInventory().getStackInSlot(0).func_190916_E());
		assertTrue(hopper.getStackInSlot(0).func_190926_b());
		ticks(20);
		// After 20 more ticks the station is in cooldown and reads 0, the cart leaves and reaches
		// x 3, and 40 ticks later the station is ready again.
		assertEquals(BlockMonorailStation.EnumMonorailStation.cooldown, world.func_180495_p(st).func_177229_b(BlockMonorailStation.loading));
		assertEquals(0, world.func_175651_c(st, EnumFacing.UP));
		ticks(12);
		assertEquals(new BlockPos(3, 64, 20), cart.func_180425_c());
		ticks(40);
		assertEquals(BlockMonorailStation.EnumMonorailStation.ready, world.func_180495_p(st).func_177229_b(BlockMonorailStation.loading));

		((WorldServer) world).save();
		// A second world is built from the first world's saved data, and the first entity in it
		// must be the cart with its position, waypoints and 17 items restored.
		World again = new WorldServer(42L, world.func_72860_G().func_75765_b());
		again.func_180495_p(st);
		EntityMonocart loaded = (EntityMonocart) again.field_72996_f.get(0);
		assertEquals(new BlockPos(3, 64, 20), loaded.func_180425_c());
		assertArrayEquals(cart.getWaypoint(), loaded.getWaypoint());
		assertEquals(17, loaded.getInventory().getStackInSlot(0).func_190916_E());
	}

	@Test
	public void chargerHoldsNeonOnEverySideAndSavesIt()
	{
		BlockPos pos = new BlockPos(0, 70, 0);
		world.func_175656_a(pos, FPBlocks.monorailCharger.func_176223_P());
		TileEntity te = world.func_175625_s(pos);
		INeonEnergyStorage power = te.getCapability(CapabilityNeon.cap_NEON, null);
		// The null side and WEST give the same storage instance.
		assertSame(power, te.getCapability(CapabilityNeon.cap_NEON, EnumFacing.WEST));
		assertEquals(500, power.getMax());
		assertEquals(IEnergieStorageBase.EnumEnergyMode.USE, power.getType());
		// Adding 700 to a storage with a maximum of 500 leaves it at 500.
		power.add(700);
		NBTTagCompound nbt = te.func_189515_b(new NBTTagCompound());
		// The energy is saved under "energy" as a compound tag, NBT type 10, and the loaded tile
		// reads 500 from its UP side.
		assertTrue(nbt.func_150297_b("energy", 10));
		TileEntity loaded = TileEntity.func_190200_a(world, nbt);
		assertEquals(500, loaded.getCapability(CapabilityNeon.cap_NEON, EnumFacing.UP).get());
	}
}
