/*
 * Calls each tile renderer through the dispatcher as a frame would, then checks the batches the
 * tessellator recorded and the texture left bound. render clears old batches, adds a tile that has
 * no world at the given position, draws it at offset zero and returns a copy of the batches. box
 * reduces a batch to its vertex bounds, and seen reduces batches to a string so two draws can be
 * compared. lines captures raw GL line segments in feedback mode for the network node and
 * lightning helpers.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import dalrolin.client.RendererNetworkNodes;
import dalrolin.client.render.block.RenderCompositeChest;
import dalrolin.client.render.block.RenderDungeonSpawner;
import dalrolin.common.block.machines.TileEntityFluidPump;
import dalrolin.common.block.multiblock.MultiblockTest;
import dalrolin.common.block.multiblock.TileEntityDeepCoreMinerMain;

import net.minecraft.block.BlockDirectional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

/**
 * Each tile renderer as the game calls it, read back from the tessellator's batches and the bound texture.
 */
public class RenderersTest extends MachineTest
{
	/**
	 * Two fluids that differ only in the gaseous flag, which GAS sets in an instance initializer
	 * of its anonymous subclass; the tank and pump tests use them to tell liquid from gas.
	 */
	static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), null), GAS = new Fluid("gas", new ResourceLocation("blocks/gas"), null)
	{
		{
			isGaseous = true;
		}
	};

	List<Tessellator.Batch> render(TileEntity te, BlockPos pos, float pt)
	{
		Minecraft.createDisplay();
		// The tessellator's batch list is shared, so it is cleared first and the result holds only
		// what this call drew.
		Tessellator.func_178181_a().drawn.clear();
		// Only a tile that reports no world is added at pos; tiles the test already placed keep
		// their own position.
		if(te.func_145831_w() == null)
			world.func_175690_a(pos, te);
		TileEntitySpecialRenderer<TileEntity> r = TileEntityRendererDispatcher.field_147556_a.func_147547_b(te);
		// Drawn at offset 0,0,0 so vertex coordinates are block-relative, which the expected boxes
		// in the tests rely on.
		r.func_192841_a(te, 0, 0, 0, pt, -1, 1F);
		// The world's sections list must be empty again after drawing, so a renderer that opens a
		// section without closing it fails here.
		assertTrue(world.field_72984_F.sections.isEmpty());
		// Copied because the next render clears the shared list.
		return new ArrayList<>(Tessellator.func_178181_a().drawn);
	}

	static double[] box(Tessellator.Batch b)
	{
		// Minimums start at 9 and maximums at -9, past any expected coordinate, so the first
		// vertex sets both; an empty batch returns these values unchanged. The result is {minX,
		// minY, minZ, maxX, maxY, maxZ}.
		double[] r = {9, 9, 9, -9, -9, -9};
		for(double[] v : b.vertices)
			for(int i = 0; i < 3; i++)
			{
				r[i] = Math.min(r[i], v[i]);
				r[i + 3] = Math.max(r[i + 3], v[i]);
			}
		return r;
	}

	@Test
	public void holeDrawsItsBlockAndTurnsTheSnapshot()
	{
		BlockPos pos = new BlockPos(0, 100, 0);
		world.func_175656_a(pos.func_177982_a(1, 0, 0), Blocks.field_150348_b.func_176223_P());
		TileEntityHole hole = new TileEntityHole();
		Minecraft.createDisplay();
		long t0 = System.currentTimeMillis();
		List<Tessellator.Batch> drawn = render(hole, pos, 0);
		long t1 = System.currentTimeMillis();
		// Three batches: the first is the full unit cube, and the third, checked below, has 24
		// vertices, four for each of six faces.
		assertEquals(3, drawn.size());
		assertArrayEquals(new double[] {0, 0, 0, 1, 1, 1}, box(drawn.get(0)), 1e-6);
		assertEquals(24, drawn.get(2).vertices.size());
		double[] b = box(drawn.get(2));
		// Angle in degrees of the third batch's centre around the block centre in the x-z plane.
		double angle = Math.toDegrees(Math.atan2((b[2] + b[5]) / 2 - 0.5, (b[0] + b[3]) / 2 - 0.5));
		// the turn read during the call lies on the forward arc from a(t0) to a(t1)
		double off = ((angle - (t0 % 10000L) / 1000D * 36D + 0.01) % 360 + 360) % 360;
		// The clock can move by at most 0.036 degrees per elapsed millisecond (36 per 1000 ms),
		// capped at a full turn; for example a call taking 50 ms allows 1.8 degrees plus the 0.02
		// tolerance.
		assertTrue(off + " past the arc", off <= Math.min(360, (t1 - t0) * 0.036) + 0.02);
		// A second stone neighbour to the west must leave the third batch at 24 vertices.
		world.func_175656_a(pos.func_177982_a(-1, 0, 0), Blocks.field_150348_b.func_176223_P());
		assertEquals(24, render(hole, pos, 0).get(2).vertices.size());
	}

	@Test
	public void tankShowsFillAndActiveInputs()
	{
		TileEntityFluidTank tank = new TileEntityFluidTank();
		BlockPos pos = new BlockPos(0, 100, 0);
		// An empty tank draws nothing.
		assertTrue(render(tank, pos, 0).isEmpty());
		assertEquals(8000, tank.fill(EnumFacing.WEST, new FluidStack(WATER, 8000), true));
		List<Tessellator.Batch> drawn = render(tank, pos, 0);
		assertEquals(2, drawn.size());
		// The first batch is a thin slab from x 0.005 to 0.13 and z 7/16 to 9/16, rising at this
		// fill to y 0.005 + 9/16.
		assertArrayEquals(new double[] {0.005, 0.005, 7 / 16D, 0.13, 0.005 + 9 / 16D, 9 / 16D}, box(drawn.get(0)), 1e-6);
		assertEquals(0.5, box(drawn.get(1))[4], 1e-6);
		for(int i = 0; i < 10; i++)
			world.tick();
		// After ten ticks with no new input, the second batch is gone and only one batch remains.
		assertEquals(1, render(tank, pos, 0).size());
		TileEntityFluidTank low = new TileEntityFluidTank();
		world.func_175690_a(pos.func_177984_a(), low);
		low.fill(EnumFacing.UP, new FluidStack(WATER, 50), true);
		for(int i = 0; i < 10; i++)
			world.tick();
		assertTrue(render(low, pos.func_177984_a(), 0).isEmpty());
		// The gas is refused, 0 accepted, yet the low tank then draws one batch, so a refused fill
		// still shows as an input.
		assertEquals(0, low.fill(EnumFacing.UP, new FluidStack(GAS, 50), true));
		assertEquals(1, render(low, pos.func_177984_a(), 0).size());
	}

	@Test
	public void pumpPlacesItsFluidByFacing()
	{
		BlockPos pos = new BlockPos(0, 100, 0);
		world.func_175656_a(pos, FPBlocks.fluidPump.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, EnumFacing.SOUTH));
		TileEntityFluidPump pump = (TileEntityFluidPump) world.func_175625_s(pos);
		assertTrue(render(pump, pos, 0).isEmpty());
		pump.fill(new FluidStack(WATER, 500), true);
		// One sixteenth of a block, so the expected boxes below read in pixel units.
		double p = 1 / 16D;
		// Facing SOUTH, the water box spans x 1.1 to 4.9, y 2.1 to 7.6 and z 10.1 to 13.9 pixels.
		assertArrayEquals(new double[] {1.1 * p, 2.1 * p, 10.1 * p, 4.9 * p, 7.6 * p, 13.9 * p}, box(render(pump, pos, 0).get(0)), 1e-6);
		world.func_175656_a(pos.func_177984_a(), FPBlocks.fluidPump.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, EnumFacing.UP));
		pump = (TileEntityFluidPump) world.func_175625_s(pos.func_177984_a());
		pump.fill(new FluidStack(GAS, 500), true);
		// The pump above faces UP and holds gas; its box moves to y 12 to 13.9 and z 2.1 to 13.9,
		// while x stays the same.
		assertArrayEquals(new double[] {1.1 * p, 12 * p, 2.1 * p, 4.9 * p, 13.9 * p, 13.9 * p}, box(render(pump, pos.func_177984_a(), 0).get(0)), 1e-6);
	}

	@Test
	public void spawnerDrawsOneColouredRingPerWave()
	{
		BlockPos pos = place(new ItemStack(FPBlocks.dungeonSpawner), new BlockPos(0, 99, 0));
		TileEntityDungeonSpawner te = (TileEntityDungeonSpawner) world.func_175625_s(pos);
		// Saved data is edited and read back to give the spawner two waves with their colour
		// arrays.
		NBTTagCompound nbt = te.func_189515_b(new NBTTagCompound());
		nbt.func_74768_a("waves", 2);
		nbt.func_74783_a("wave0", new int[] {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00});
		nbt.func_74783_a("wave1", new int[] {0x00FF00});
		te.func_145839_a(nbt);
		List<Tessellator.Batch> drawn = render(te, pos, 0);
		assertEquals(RenderDungeonSpawner.res, drawn.get(0).texture);
		// The first ring has 16 vertices and uses the spawner's own texture.
		assertEquals(16, drawn.get(0).vertices.size());
		// m = 1.375 · √0.5, about 0.972, so the ring's corners lie at ±m in x and z at y 0, which
		// is a square with half-diagonal 1.375 turned 45 degrees.
		double m = 1.375 * Math.sqrt(0.5);
		assertArrayEquals(new double[] {-m, 0, -m, m, 0, m}, box(drawn.get(0)), 1e-6);
		// Indices 5 to 8 of a vertex hold its colour; the first entry of wave0, 0xFFFF0000, gives
		// 1, 0, 0, 1.
		assertArrayEquals(new double[] {1, 0, 0, 1}, new double[] {drawn.get(0).vertices.get(0)[5], drawn.get(0).vertices.get(0)[6], drawn.get(0).vertices.get(0)[7], drawn.get(0).vertices.get(0)[8]}, 0);
		// wave1's entry has no top byte, so the last colour component of its ring is 0.
		assertEquals(0, drawn.get(1).vertices.get(0)[8], 0);
	}

	@Test
	public void compositeChestUsesItsOwnTextures()
	{
		BlockPos pos = new BlockPos(0, 100, 0);
		render(new TileEntityCompositeChest(), pos, 0);
		assertEquals(RenderCompositeChest.TEXTURE_NORMAL, Minecraft.func_71410_x().func_110434_K().bound);
		// A second chest to the east makes the first a double chest, which binds the double
		// texture.
		world.func_175690_a(pos.func_177982_a(1, 0, 0), new TileEntityCompositeChest());
		render(world.func_175625_s(pos), pos, 0);
		assertEquals(RenderCompositeChest.TEXTURE_NORMAL_DOUBLE, Minecraft.func_71410_x().func_110434_K().bound);
		// Drawing with a null tile must bind the single-chest texture again, even right after a
		// double.
		TileEntityRendererDispatcher.field_147556_a.func_147547_b(world.func_175625_s(pos)).func_192841_a(null, 0, 0, 0, 0, -1, 0.5F);
		assertEquals(RenderCompositeChest.TEXTURE_NORMAL, Minecraft.func_71410_x().func_110434_K().bound);
	}

	@Test
	public void fallingTreeTiltsByProgress()
	{
		BlockPos pos = new BlockPos(0, 100, 0);
		world.func_175656_a(pos.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		TileEntityFallingTree tree = new TileEntityFallingTree();
		tree.ticks = 10;
		double[] b = box(render(tree, pos, 0).get(0));
		double s = Math.sqrt(0.5);
		// With s = √0.5, the y and z extents at ten ticks are each 2s = √2, the diagonal of a unit
		// square, so the cube stands tilted 45 degrees in the y-z plane.
		assertArrayEquals(new double[] {0, 0.5 + s - s, 0.5 - s - s, 1, 0.5 + s + s, 0.5 - s + s}, b, 1e-6);
		tree.ticks = 0;
		// At zero ticks the box is an untilted unit cube one block to the north, z from -1 to 0.
		assertArrayEquals(new double[] {0, 0, -1, 1, 1, 0}, box(render(tree, pos, 0).get(0)), 1e-6);
		assertTrue(TileEntityRendererDispatcher.field_147556_a.func_147547_b(tree).func_188185_a(tree));
	}

	/** Per batch its texture and vertex colours, and where the renderer reads no clock the positions and uv. */
	static String seen(List<Tessellator.Batch> drawn, boolean clock)
	{
		StringBuilder s = new StringBuilder();
		for(Tessellator.Batch b : drawn)
		{
			s.append(b.texture);
			for(double[] v : b.vertices)
				s.append(Arrays.toString(clock ? Arrays.copyOfRange(v, 5, 9) : v));
		}
		return s.toString();
	}

	@Test
	public void clientCopyFedTheUpdatePacketDrawsAsTheServerTile()
	{
		BlockPos pos = new BlockPos(0, 100, 0);
		TileEntityHole hole = new TileEntityHole();
		world.func_175690_a(pos, hole);
		NBTTagCompound nbt = hole.func_189515_b(new NBTTagCompound());
		// The stand-in draws all model blocks alike, but a chest not at all.
		nbt.func_74778_a("block", "minecraft:chest");
		hole.func_145839_a(nbt);
		TileEntityFluidTank tank = new TileEntityFluidTank();
		world.func_175690_a(pos.func_177982_a(10, 0, 0), tank);
		tank.fill(EnumFacing.WEST, new FluidStack(FPBlocks.neonFluid, 8000), true);
		world.func_175656_a(pos.func_177982_a(20, 0, 0), FPBlocks.fluidPump.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, EnumFacing.SOUTH));
		TileEntityFluidPump pump = (TileEntityFluidPump) world.func_175625_s(pos.func_177982_a(20, 0, 0));
		pump.fill(new FluidStack(FPBlocks.bitripentiumFluid, 500), true);
		TileEntityDungeonSpawner spawner = (TileEntityDungeonSpawner) world.func_175625_s(place(new ItemStack(FPBlocks.dungeonSpawner), pos.func_177982_a(30, 0, 0)));
		nbt = spawner.func_189515_b(new NBTTagCompound());
		nbt.func_74768_a("waves", 1);
		nbt.func_74783_a("wave0", new int[] {0xFFFF0000, 0xFF00FF00});
		spawner.func_145839_a(nbt);
		world.func_175656_a(pos.func_177982_a(40, 1, 0), Blocks.field_150348_b.func_176223_P());
		TileEntityFallingTree tree = new TileEntityFallingTree();
		world.func_175690_a(pos.func_177982_a(40, 0, 0), tree);
		TileEntityDeepCoreMinerMain miner = MultiblockTest.buildMiner(world, pos.func_177982_a(50, 0, 0), 2);
		for(int i = 0; i < 3; i++)
			world.tick();

		for(TileEntity te : new TileEntity[] {hole, tank, pump, spawner, tree, miner})
		{
			BlockPos p = te.func_174877_v();
			// The copy is built only from the packet's id, moved to p and fed the same packet, so
			// everything its renderer needs must travel in the update packet.
			SPacketUpdateTileEntity pkt = te.func_189518_D_();
			nbt = new NBTTagCompound();
			nbt.func_74778_a("id", pkt.func_148857_g().func_74779_i("id"));
			TileEntity copy = TileEntity.func_190200_a(Minecraft.func_71410_x().field_71441_e, nbt);
			copy.func_174878_a(p);
			copy.onDataPacket(null, pkt);
			// The spawner and miner renderers read a clock, so for them only textures and colours
			// are compared.
			boolean clock = te == spawner || te == miner;
			assertEquals(seen(render(te, p, 0), clock), seen(render(copy, p, 0), clock));
		}
	}

	@Test
	public void nodeAndLightningLines()
	{
		Minecraft.createDisplay();
		List<float[]> nodes = lines(RendererNetworkNodes::renderNodes);
		// The node lines come to 60 segments.
		assertEquals(60, nodes.size());
		// A second draw gives the same eighth segment, so node drawing does not vary between
		// calls.
		assertArrayEquals(nodes.get(7), lines(RendererNetworkNodes::renderNodes).get(7), 0);
		for(float[] l : nodes)
			for(int i = 0; i < 3; i++)
				assertTrue((Math.abs(l[i]) < 1e-4 || Math.abs(l[i] - 1) < 1e-4 || l[i] > 0.3 - 1e-4 && l[i] < 0.7 + 1e-4) && l[i + 3] > 0.45 - 1e-4 && l[i + 3] < 0.55 + 1e-4);
		List<float[]> bolt = lines(() -> RendererNetworkNodes.renderLightning(0, 0, 0, 1, 0, 0));
		// The bolt from (0,0,0) to (1,0,0) has at least 16 segments and its last one ends at the
		// target; a second bolt has the same count.
		assertTrue(bolt.size() >= 16);
		assertArrayEquals(new float[] {1, 0, 0}, new float[] {bolt.get(bolt.size() - 1)[3], bolt.get(bolt.size() - 1)[4], bolt.get(bolt.size() - 1)[5]}, 1e-4F);
		assertEquals(bolt.size(), lines(() -> RendererNetworkNodes.renderLightning(0, 0, 0, 1, 0, 0)).size());
	}

	/** The line segments GL was given, read back in feedback mode with plain matrices and a 2x2 viewport. */
	static List<float[]> lines(Runnable draw)
	{
		// Room for 8192 floats; each line record takes 7, a token and two 3D vertices, so about
		// 1170 segments fit.
		FloatBuffer fb = BufferUtils.createFloatBuffer(8192);
		GL11.glFeedbackBuffer(GL11.GL_3D, fb);
		GL11.glRenderMode(GL11.GL_FEEDBACK);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// With identity matrices and a 2x2 viewport, window x and y equal the drawn coordinate
		// plus 1 and depth is (z + 1) / 2, which the loop below undoes.
		GL11.glViewport(0, 0, 2, 2);
		draw.run();
		// Returning to render mode gives the number of floats written to the buffer.
		int n = GL11.glRenderMode(GL11.GL_RENDER);
		List<float[]> out = new ArrayList<>();
		// The stride of 7 treats every record as a line: the token at i is skipped, and i+1..i+3
		// and i+4..i+6 are the two ends; for example a window x of 1.5 becomes 0.5.
		for(int i = 0; i < n; i += 7)
			out.add(new float[] {fb.get(i + 1) - 1, fb.get(i + 2) - 1, fb.get(i + 3) * 2 - 1, fb.get(i + 4) - 1, fb.get(i + 5) - 1, fb.get(i + 6) * 2 - 1});
		return out;
	}
}
