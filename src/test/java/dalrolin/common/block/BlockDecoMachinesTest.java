/*
 * Places an engine and a wardrobe through the machine test helpers. The engine test follows one
 * item damage value through the tile, the actual state, a redstone toggle, pick block and the
 * break drop. The wardrobe test cycles twelve metadata values through its chest GUI, then stores
 * one stack and reloads the tile from NBT.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import net.minecraft.block.BlockLever;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class BlockDecoMachinesTest extends MachineTest
{
	@Test
	public void engineKeepsItsColoursAndTurnsOnWithPower()
	{
		BlockPos pos = place(new ItemStack(FPBlocks.triebwerk, 1, 13), new BlockPos(7, 64, 7));
		TileEntityTriebwerk tile = (TileEntityTriebwerk) world.func_175625_s(pos);
		// Item damage 13 is kept in the tile, and the actual state reports it as bg 2 and fg 3.
		assertEquals(13, tile.getCurentMeta());
		IBlockState actual = world.func_180495_p(pos).func_185899_b(world, pos);
		assertEquals(2, actual.func_177229_b((PropertyInteger) FPBlocks.triebwerk.func_176194_O().func_185920_a("bg")).intValue());
		assertEquals(3, actual.func_177229_b((PropertyInteger) FPBlocks.triebwerk.func_176194_O().func_185920_a("fg")).intValue());

		BlockPos lever = pos.func_177972_a(EnumFacing.NORTH);
		// A powered lever to the north raises the metadata by 6, from 2 to 8, and the same tile
		// entity must survive that state change. Removing the power brings the metadata back to 2.
		world.func_175656_a(lever, Blocks.field_150442_at.func_176223_P().func_177226_a(BlockLever.field_176359_b, true));
		assertEquals(2 + 6, meta(pos));
		assertSame(tile, world.func_175625_s(pos));
		world.func_175656_a(lever, Blocks.field_150442_at.func_176223_P());
		assertEquals(2, meta(pos));

		// Pick block and the single break drop both carry damage 13 from the tile, not the
		// metadata 2.
		assertEquals(13, FPBlocks.triebwerk.getPickBlock(world.func_180495_p(pos), null, world, pos, player).func_77960_j());
		world.func_175655_b(pos, true);
		List<EntityItem> drops = world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(2, 2, 2)));
		assertEquals(1, drops.size());
		assertEquals(13, drops.get(0).func_92059_d().func_77960_j());
	}

	@Test
	public void wardrobeOpensAChestOfItsSize() throws Exception
	{
		BlockPos pos = new BlockPos(9, 64, 1);
		for(int meta = 0; meta < 12; meta++)
		{
			// A meta % 4 of 2 or 3 gives a 36-slot chest, and 0 or 1 gives 27. For example, meta 6
			// gives 6 % 4 = 2, so 36.
			int size = meta % 4 >= 2 ? 36 : 27;
			world.func_175698_g(pos);
			world.func_175656_a(pos, FPBlocks.wardrobe.func_176203_a(meta));
			assertEquals(-1, click(pos));
			ContainerChest chest = (ContainerChest) player.field_71070_bA;
			assertEquals(size, chest.func_85151_d().func_70302_i_());
			// The container adds the player's 36 inventory slots after the chest slots.
			assertEquals(size + 36, chest.field_75151_b.size());
			assertEquals("gui.fp.wandrope", chest.func_85151_d().func_145748_c_().func_150260_c());
			assertEquals(meta, FPBlocks.wardrobe.func_180651_a(world.func_180495_p(pos)));
		}
		player.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_150346_d, 3));
		// After the loop meta is 11, so the chest has 36 slots. Container index 36 is player slot
		// 9, which holds the three dirt, and index 35 is the chest's last slot, where they are put
		// down.
		click(pos);
		click(36, false);
		click(35, false);
		TileEntityWardrobe copy = new TileEntityWardrobe();
		copy.func_145839_a(world.func_175625_s(pos).func_189515_b(new NBTTagCompound()));
		assertTrue(copy.isBigger());
		assertEquals(3, copy.items.get(35).func_190916_E());
	}
}
