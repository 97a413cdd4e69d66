/*
 * Places a techtable from an item that carries saved tile data and checks that the tile reads it
 * back. The block is then broken, and the single drop must store the current inventory in the same
 * tag. The second test shows that a right-click is handled but opens no container or screen.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import dalrolin.test.ModTest;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class BlockTechtableTest extends ModTest
{
	private final BlockPos ground = new BlockPos(3, 64, -5);

	@Test
	public void placeRestoresAndBreakDropsTheData()
	{
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		ItemStack carried = new ItemStack(FPBlocks.techtable);
		// The item's tile tag gets an Items list holding five of one block in slot 0.
		carried.func_190925_c("tile").func_74782_a("Items", itemsWith(new ItemStack(Blocks.field_150347_e, 5)));
		player.func_184611_a(EnumHand.MAIN_HAND, carried);

		carried.func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		BlockPos pos = ground.func_177984_a();
		TileEntityTechtable tile = (TileEntityTechtable) world.func_175625_s(pos);
		assertEquals(5, tile.items.get(0).func_190916_E());
		// After loading the tag, the tile's position is still the placed block.
		assertEquals(pos, tile.func_174877_v());

		// A second slot is filled after placing, so the drop must reflect the live tile and not
		// the item it came from.
		tile.items.set(1, new ItemStack(Blocks.field_150346_d, 2));
		world.func_175655_b(pos, true);
		List<EntityItem> drops = world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(2, 2, 2)));
		assertEquals(1, drops.size());
		ItemStack drop = drops.get(0).func_92059_d();
		// The break yields one techtable item whose tile tag reloads both slots.
		assertEquals(1, drop.func_190916_E());
		assertSame(FPBlocks.techtable, net.minecraft.block.Block.func_149634_a(drop.func_77973_b()));
		TileEntityTechtable copy = new TileEntityTechtable();
		copy.func_145839_a(drop.func_179543_a("tile"));
		assertEquals(5, copy.items.get(0).func_190916_E());
		assertEquals(2, copy.items.get(1).func_190916_E());
	}

	@Test
	public void rightClickOpensNothing()
	{
		BlockPos pos = ground;
		world.func_175656_a(pos, FPBlocks.techtable.func_176223_P());
		// The click reports success, yet no container or screen is open afterwards.
		assertTrue(FPBlocks.techtable.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
		assertNull(player.field_71070_bA);
		assertNull(net.minecraft.client.Minecraft.func_71410_x().field_71462_r);
	}

	/**
	 * Writes the stack, with a Slot byte of 0, as the only entry of a list in the form the tile
	 * reads.
	 */
	private static net.minecraft.nbt.NBTTagList itemsWith(ItemStack stack)
	{
		net.minecraft.nbt.NBTTagList list = new net.minecraft.nbt.NBTTagList();
		net.minecraft.nbt.NBTTagCompound slot = stack.serializeNBT();
		slot.func_74774_a("Slot", (byte) 0);
		list.func_74742_a(slot);
		return list;
	}
}
