/*
 * Places decorative blocks through their items as a player would, then checks the placed state,
 * how the block connects to or hides faces toward neighbours set beside it, and which stack
 * breaking it drops. place, set and breakIt all work on the fixed pos above a stone ground. Tests
 * therefore place first, then set the neighbours, then read the state again with those neighbours.
 */
package dalrolin.common.block.deco;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.test.ModTest;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLever;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class BlockDekoTest extends ModTest
{
	private final BlockPos ground = new BlockPos(2, 64, 2);
	private final BlockPos pos = ground.func_177984_a();

	/** Places the block's item of that damage on the ground as the player does; gives the placed state. */
	private IBlockState place(Block b, int dmg)
	{
		// Stone is laid at ground so the item is used on its top face and the block lands at pos.
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		ItemStack stack = new ItemStack(b, 1, dmg);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		stack.func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		return world.func_180495_p(pos);
	}

	/** Breaks the block at pos with drops and gives the one stack dropped. */
	private ItemStack breakIt()
	{
		world.func_175655_b(pos, true);
		// Items are searched in the 3x3x3 region around pos, and exactly one dropped stack is
		// expected.
		List<EntityItem> drops = world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(2, 2, 2)));
		assertEquals(1, drops.size());
		// The found item entity is removed, so a later breakIt in the same test does not count it
		// again.
		drops.get(0).func_70106_y();
		return drops.get(0).func_92059_d();
	}

	private void assertDrop(Block b, int dmg)
	{
		ItemStack drop = breakIt();
		assertSame(b, Block.func_149634_a(drop.func_77973_b()));
		assertEquals(dmg, drop.func_77952_i());
	}

	private void set(EnumFacing f, IBlockState s)
	{
		world.func_175656_a(pos.func_177972_a(f), s);
	}

	@Test
	public void dyedFenceColourConnectionsDropAndCreativeList()
	{
		IBlockState s = place(FPBlocks.colorFence, 3);
		// Damage 3 gives the LIGHT_BLUE colour.
		assertEquals(EnumDyeColor.LIGHT_BLUE, s.func_177229_b(BlockDekoMeta.COLOR));
		set(EnumFacing.EAST, FPBlocks.colorFence.func_176203_a(5));
		set(EnumFacing.SOUTH, Blocks.field_150348_b.func_176223_P());
		set(EnumFacing.WEST, Blocks.field_150454_av.func_176223_P());
		set(EnumFacing.NORTH, FPBlocks.metalGitterPane.func_176223_P());
		// With a fence of another colour to the east, stone to the south and other blocks west and
		// north, only the east connection is set.
		IBlockState a = s.func_185899_b(world, pos);
		assertTrue(a.func_177229_b(BlockFence.field_176525_b));
		assertFalse(a.func_177229_b(BlockFence.field_176527_M) || a.func_177229_b(BlockFence.field_176528_N) || a.func_177229_b(BlockFence.field_176526_a));
		set(EnumFacing.SOUTH, FPBlocks.colorIron.func_176223_P());
		// Once the dyed iron block sits to the south, the fence connects that way too.
		assertTrue(s.func_185899_b(world, pos).func_177229_b(BlockFence.field_176527_M));
		assertDrop(FPBlocks.colorFence, 3);

		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		new ItemStack(FPBlocks.colorFence).func_77973_b().func_150895_a(FPMain.tab_deco, list);
		// The creative list holds 16 entries.
		assertEquals(16, list.size());
		// Damage 17 gives "orange", the same name as 17 mod 16 = 1.
		assertEquals("orange", ((BlockColorFence) FPBlocks.colorFence).getMetaNameSub(new ItemStack(FPBlocks.colorFence, 1, 17)));
	}

	@Test
	public void gatePlacesTogglesAwayFromPlayerAndFollowsRedstone()
	{
		player.field_70177_z = 90F;
		IBlockState s = place(FPBlocks.metalGate, 0);
		// Placed at yaw 90, the gate faces WEST and its closed collision box reaches 1.5 blocks
		// high.
		assertSame(FPBlocks.metalGate.func_176223_P().func_177226_a(BlockColorGate.field_185512_D, EnumFacing.WEST), s);
		assertEquals(1.5, s.func_185890_d(world, pos).field_72337_e, 1e-9);

		player.field_70177_z = 270F;
		// From yaw 270 a click opens the gate and turns it to EAST; the open gate has no collision
		// box.
		assertTrue(s.func_177230_c().func_180639_a(world, pos, s, player, EnumHand.MAIN_HAND, EnumFacing.EAST, 0, 0, 0));
		s = world.func_180495_p(pos);
		assertTrue(s.func_177229_b(BlockColorGate.OPEN));
		assertEquals(EnumFacing.EAST, s.func_177229_b(BlockColorGate.field_185512_D));
		assertNull(s.func_185890_d(world, pos));
		// A second click closes it again.
		s.func_177230_c().func_180639_a(world, pos, s, player, EnumHand.MAIN_HAND, EnumFacing.EAST, 0, 0, 0);
		assertFalse(world.func_180495_p(pos).func_177229_b(BlockColorGate.OPEN));

		set(EnumFacing.NORTH, Blocks.field_150442_at.func_176223_P().func_177226_a(BlockLever.field_176359_b, true));
		s = world.func_180495_p(pos);
		// A powered lever to the north powers and opens the gate, and removing it unpowers and
		// closes it.
		assertTrue(s.func_177229_b(BlockColorGate.OPEN) && s.func_177229_b(BlockColorGate.POWERED));
		set(EnumFacing.NORTH, Blocks.air());
		s = world.func_180495_p(pos);
		assertFalse(s.func_177229_b(BlockColorGate.OPEN) || s.func_177229_b(BlockColorGate.POWERED));

		// Metadata 13 reads as open, powered and facing WEST, and encodes back to 13.
		s = FPBlocks.metalGate.func_176203_a(13);
		assertTrue(s.func_177229_b(BlockColorGate.OPEN) && s.func_177229_b(BlockColorGate.POWERED));
		assertEquals(EnumFacing.WEST, s.func_177229_b(BlockColorGate.field_185512_D));
		assertEquals(13, FPBlocks.metalGate.func_176201_c(s));
	}

	@Test
	public void dyedPaneConnectsToPanesAndItsMaterialAndDropsItsColour()
	{
		IBlockState s = place(FPBlocks.colorPane, 4);
		set(EnumFacing.EAST, FPBlocks.metalGitterPane.func_176223_P());
		set(EnumFacing.WEST, FPBlocks.colorFence.func_176223_P());
		set(EnumFacing.NORTH, FPBlocks.colorGlas.func_176223_P());
		IBlockState a = s.func_185899_b(world, pos);
		// Two side flags are set and two are not: the gitter pane and the glass connect, while the
		// fence and the empty side stay unconnected.
		assertTrue(a.func_177229_b(BlockPane.SIDES[3]) && a.func_177229_b(BlockPane.SIDES[1]));
		assertFalse(a.func_177229_b(BlockPane.SIDES[2]) || a.func_177229_b(BlockPane.SIDES[0]));
		assertDrop(FPBlocks.colorPane, 4);
	}

	@Test
	public void dyedBlocksKeepTheirColourAndGlassHidesOnlyTowardTheSameState()
	{
		assertEquals(EnumDyeColor.PINK, place(FPBlocks.colorIron, 6).func_177229_b(BlockDekoMeta.COLOR));
		assertDrop(FPBlocks.colorIron, 6);
		IBlockState s = place(FPBlocks.colorGitter, 2);
		assertEquals(EnumDyeColor.MAGENTA, s.func_177229_b(BlockDekoMeta.COLOR));
		set(EnumFacing.EAST, FPBlocks.colorGitter.func_176203_a(2));
		set(EnumFacing.WEST, FPBlocks.colorGitter.func_176203_a(3));
		set(EnumFacing.UP, FPBlocks.colorGlas.func_176203_a(2));
		// The face toward an identical state (east, colour 2) is hidden; faces toward colour 3 to
		// the west and toward glass above stay drawn.
		assertFalse(s.func_185894_c(world, pos, EnumFacing.EAST));
		assertTrue(s.func_185894_c(world, pos, EnumFacing.WEST) && s.func_185894_c(world, pos, EnumFacing.UP));
		assertDrop(FPBlocks.colorGitter, 2);
	}

	@Test
	public void oreBlocksKeepTheirVariant()
	{
		assertEquals(BlockErzeBlocke.EnumOreBlockTypes.METAL, place(FPBlocks.erzBlocke, BlockErzeBlocke.metal).func_177229_b(BlockErzeBlocke.types));
		// The metal ore block drops with damage 4.
		assertDrop(FPBlocks.erzBlocke, 4);
		assertEquals(BlockErzeBlocke2.EnumOreBlockTypes.BWAKURUM, place(FPBlocks.erzBlocke2, 6).func_177229_b(BlockErzeBlocke2.types));
		assertDrop(FPBlocks.erzBlocke2, 6);
		// Metadata 12 reads as the ZINN variant.
		assertEquals(BlockErzeBlocke.EnumOreBlockTypes.ZINN, FPBlocks.erzBlocke.func_176203_a(12).func_177229_b(BlockErzeBlocke.types));
	}

	@Test
	public void gridStairsNeverHideANeighbour()
	{
		IBlockState s = place(FPBlocks.gitterTreppe, 0);
		assertSame(FPBlocks.gitterTreppe, s.func_177230_c());
		// The grid stairs do not block rendering toward any of the six faces.
		for(EnumFacing f : EnumFacing.values())
			assertFalse(s.func_177230_c().doesSideBlockRendering(s, world, pos, f));
	}
}
