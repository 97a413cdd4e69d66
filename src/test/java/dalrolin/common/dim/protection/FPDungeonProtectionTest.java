/*
 * Exercises FPDungeonProtection against the shared world and player from ModTest. The first test
 * protects a box with addProtection. It then checks that breaking, placing, the func_72876_a call
 * and a bucket use leave the box's blocks alone, while blocks just outside still change. Two tests
 * reload a WorldServer from a temp dir: one keeps protection added before the save, the other
 * applies a hand-written gzipped FPDungeons.dat record. The last test pins the index arithmetic of
 * getPosition and the bit test in check.
 */
package dalrolin.common.dim.protection;

import static org.junit.Assert.*;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

import dalrolin.test.ModTest;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class FPDungeonProtectionTest extends ModTest
{
	@Test
	public void protectedBoxResistsBreakPlaceExplosionAndBucket()
	{
		// One anchor lies at negative x and z and the other at positive, so the lookup runs on
		// both sides of the origin, where chunk-local indices wrap.
		for(int[] at : new int[][] {{-20, -4}, {4, 20}})
		{
			int x = at[0], z = at[1];
			// The fill runs x-2..x+3 and z-2..z+3 on layers 60 to 62, so the 2x3x2 box x..x+1,
			// z..z+1 has filled neighbours on every side.
			fill(world, x - 2, z - 2, x + 3, z + 3);
			FPDungeonProtection.addProtection(world, new StructureBoundingBox(x, 60, z, x + 1, 62, z + 1));
			// out is one column past the box's x+1 edge but still inside the fill, so a change
			// there shows the action itself works.
			BlockPos in = new BlockPos(x, 61, z), out = new BlockPos(x + 2, 61, z);

			assertFalse(player.field_71134_c.func_180237_b(in));
			assertSame(Blocks.field_150348_b, world.func_180495_p(in).func_177230_c());
			assertTrue(player.field_71134_c.func_180237_b(out));
			assertTrue(world.func_175623_d(out));

			// top is the box's upper corner; clearing it first gives the placement an empty target
			// inside the box, and the unchanged stack of 4 shows nothing was used up.
			BlockPos top = new BlockPos(x + 1, 62, z + 1);
			world.func_175698_g(top);
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150346_d, 4));
			new ItemStack(Blocks.field_150346_d).func_77973_b().func_180614_a(player, world, top, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
			assertTrue(world.func_175623_d(top));
			assertEquals(4, player.func_184614_ca().func_190916_E());

			// The point sits in the box's x+1 column, half a block from out's column, so the box
			// edge and the unprotected (x+2, 60, z) are hit alike.
			world.func_72876_a(null, x + 1.5, 61.5, z + 0.5, 2.5F, true);
			assertSame(Blocks.field_150348_b, world.func_180495_p(in).func_177230_c());
			assertTrue(world.func_175623_d(new BlockPos(x + 2, 60, z)));

			BlockPos water = new BlockPos(x, 62, z);
			world.func_175656_a(water, Blocks.field_150355_j.func_176223_P());
			player.func_70012_b(x + 0.5, 64, z + 0.5, 0, 90);
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151133_ar));
			Items.field_151133_ar.func_77659_a(world, player, EnumHand.MAIN_HAND);
			assertSame(Blocks.field_150355_j, world.func_180495_p(water).func_177230_c());
		}
	}

	@Test
	public void protectionIsSavedWithTheChunk() throws Exception
	{
		File dir = Files.createTempDirectory("fpworld").toFile();
		WorldServer w = new WorldServer(7L, dir);
		fill(w, -3, -3, 3, 3);
		// x and z of -1 and 0 fall in different chunks, so this one-layer box spans four chunks
		// and the two diagonal corners come from separately saved chunk data.
		FPDungeonProtection.addProtection(w, new StructureBoundingBox(-1, 60, -1, 0, 60, 0));
		w.save();

		World again = new WorldServer(7L, dir);
		// Pointing the player at the reloaded world means these checks see only what was read back
		// from dir.
		player.field_70170_p = again;
		assertFalse(player.field_71134_c.func_180237_b(new BlockPos(-1, 60, -1)));
		assertFalse(player.field_71134_c.func_180237_b(new BlockPos(0, 60, 0)));
		// One block past the box in x and one above it in y stay breakable, so the saved box was
		// not widened.
		assertTrue(player.field_71134_c.func_180237_b(new BlockPos(1, 60, 0)));
		assertTrue(player.field_71134_c.func_180237_b(new BlockPos(-1, 61, -1)));
	}

	@Test
	public void queuedProtectionReachesASavedChunk() throws Exception
	{
		File dir = Files.createTempDirectory("fpworld").toFile();
		WorldServer w = new WorldServer(7L, dir);
		fill(w, 0, 0, 0, 0);
		// Saving first puts chunk (0,0) on disk before the queue file exists.
		w.save();
		CapabilityChunkProtection queued = new CapabilityChunkProtection();
		queued.setRawProtectionState(new BlockPos(0, 60, 0), IChunkProtection.BLOCK_NOT_BREAKABLE);
		byte[] data = queued.serializeNBT().func_150292_c();
		// The layout is a record count, then for each chunk its packed ChunkPos key, the byte
		// length and the serialized protection bytes, all gzip-compressed.
		try(DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(new File(dir, "FPDungeons.dat")))))
		{
			out.writeInt(1);
			out.writeLong(ChunkPos.func_77272_a(0, 0));
			out.writeInt(data.length);
			out.write(data);
		}

		player.field_70170_p = new WorldServer(7L, dir);
		assertFalse(player.field_71134_c.func_180237_b(new BlockPos(0, 60, 0)));
		assertTrue(player.field_71134_c.func_180237_b(new BlockPos(0, 61, 0)));
	}

	@Test
	public void positionIndexStaysInsideItsChunk()
	{
		// The index is x + z*16 + y*256 on chunk-local x and z: 3 + 1*16 + 2*256 = 531.
		assertEquals(531, IChunkProtection.getPosition(3, 2, 1));
		// -1 wraps to local 15 in both x and z, giving 15 + 240 + 16384.
		assertEquals(15 + 15 * 16 + 64 * 256, IChunkProtection.getPosition(-1, 64, -1));
		// -17 also wraps to 15, so only the position within the chunk counts.
		assertEquals(IChunkProtection.getPosition(15, 64, 15), IChunkProtection.getPosition(-17, 64, -17));
		assertTrue(IChunkProtection.check((byte) 3, IChunkProtection.BLOCK_NOT_PLACABLE));
		// 1 and 3 share a bit, yet check is false, so one common bit is not enough for a match.
		assertFalse(IChunkProtection.check((byte) 1, (byte) 3));
	}

	private static void fill(World w, int x1, int z1, int x2, int z2)
	{
		for(int x = x1; x <= x2; x++)
			for(int z = z1; z <= z2; z++)
				for(int y = 60; y <= 62; y++)
					w.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
	}
}
