/*
 * Checks the wire tile's energy sharing and capacity, its per-face logistic modes, and its
 * hologram and ten-tick support pulse on wires placed at y 64. wire sets the wire block from a
 * metadata value and returns the tile the world created there, so each test works with tiles
 * already linked to the neighbours placed before them.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.api.EnumLogisticIO;
import dalrolin.api.EnumLogisticType;
import dalrolin.api.capabilities.CapabilityLogistic;
import dalrolin.api.capabilities.CapabilityNeon;
import dalrolin.test.ModTest;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class TileEntityWireTest extends ModTest
{
	private final BlockPos pos = new BlockPos(0, 64, 0);

	private TileEntityWire wire(BlockPos at, int meta)
	{
		world.func_175656_a(at, FPBlocks.wire.func_176203_a(meta));
		return (TileEntityWire) world.func_175625_s(at);
	}

	@Test
	public void energyGoesToTheNeighbourWithTheLowestFill()
	{
		TileEntityWire east = wire(pos.func_177972_a(EnumFacing.EAST), 0);
		// Alone, the east wire keeps all 400 it is given.
		assertEquals(400, east.power.add(400));
		TileEntityWire mid = wire(pos, 0);
		TileEntityWire west = wire(pos.func_177972_a(EnumFacing.WEST), 0);
		// mid takes 100 and ends with 50, west gets the other 50 and east at 400 gets none, so
		// energy goes toward the lowest fill and is split evenly.
		assertEquals(100, mid.power.add(100));
		assertEquals(50, mid.power.get());
		assertEquals(50, west.power.get());
		assertEquals(400, east.power.get());

		// A metadata 0 wire holds 500, a metadata 2 wire 1000.
		assertEquals(500, mid.power.getMax());
		assertEquals(1000, wire(pos.func_177984_a(), 2).power.getMax());
		// add returns the amount taken: east at 400 takes 100 of the 1000, and 100 + 400 = 500.
		assertEquals(500, east.power.add(1000) + 400);
	}

	@Test
	public void facesReportTheirMode()
	{
		TileEntityWire mid = wire(pos, 0);
		TileEntityWire west = wire(pos.func_177972_a(EnumFacing.WEST), 0);
		CapabilityLogistic.ILogisticInterface face = mid.getCapability(CapabilityLogistic.cap_LOGISTIC, EnumFacing.WEST);
		assertEquals(EnumLogisticIO.INOUT, face.getMode(EnumLogisticType.ENERGIE));
		// Setting IN on the west face is refused, while NONE is accepted.
		assertFalse(face.setMode(EnumLogisticIO.IN, EnumLogisticType.ENERGIE));
		assertTrue(face.setMode(EnumLogisticIO.NONE, EnumLogisticType.ENERGIE));
		// With energy set to NONE on the west face, the neon capability is gone there and the 100
		// added to mid no longer reaches west.
		assertFalse(mid.hasCapability(CapabilityNeon.cap_NEON, EnumFacing.WEST));
		assertNull(mid.getCapability(CapabilityNeon.cap_NEON, EnumFacing.WEST));
		mid.power.add(100);
		assertEquals(0, west.power.get());

		TileEntityWire copy = new TileEntityWire();
		// The face modes survive a save and load: the copy keeps 100 energy, west stays closed and
		// east stays open.
		copy.func_145839_a(mid.func_189515_b(new NBTTagCompound()));
		assertEquals(100, copy.power.get());
		assertFalse(copy.hasCapability(CapabilityNeon.cap_NEON, EnumFacing.WEST));
		assertTrue(copy.hasCapability(CapabilityNeon.cap_NEON, EnumFacing.EAST));
	}

	@Test
	public void supportShowsOnForTenTicksAndKeepsTheHologram()
	{
		TileEntityWire tile = wire(pos, BlockWire.EnumWireMode.c_SUPPORT_off.ordinal());
		IBlockState stone = Blocks.field_150348_b.func_176223_P();
		tile.setHologram(stone);
		assertTrue(world.func_180495_p(pos).func_177229_b(BlockWire.hologram));
		// One support call keeps the mode on for exactly ten ticks, with the hologram flag kept
		// throughout.
		tile.support.support();
		for(int i = 0; i < 10; i++)
		{
			world.tick();
			assertEquals(BlockWire.EnumWireMode.c_SUPPORT_on, world.func_180495_p(pos).func_177229_b(BlockWire.MODE));
			assertTrue(world.func_180495_p(pos).func_177229_b(BlockWire.hologram));
		}
		world.tick();
		assertEquals(BlockWire.EnumWireMode.c_SUPPORT_off, world.func_180495_p(pos).func_177229_b(BlockWire.MODE));
		assertTrue(world.func_180495_p(pos).func_177229_b(BlockWire.hologram));
		// Switching the mode back and forth keeps the same tile instance at pos.
		assertSame(tile, world.func_175625_s(pos));

		TileEntityWire copy = new TileEntityWire();
		copy.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
		assertSame(stone, copy.getHologram());
		// The wire state survives a round trip through metadata.
		assertEquals(world.func_180495_p(pos), FPBlocks.wire.func_176203_a(FPBlocks.wire.func_176201_c(world.func_180495_p(pos))));
		// A wire of metadata 0 is not network-able, while one of metadata 1 is.
		assertFalse(wire(pos.func_177984_a(), 0).isNetworkAble());
		assertTrue(wire(pos.func_177977_b(), 1).isNetworkAble());
	}
}
