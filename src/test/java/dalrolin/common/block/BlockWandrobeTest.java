package dalrolin.common.block;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.test.ModTest;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class BlockWandrobeTest extends ModTest
{
	private final BlockPos pos = new BlockPos(9, 64, 1);

	@Test
	public void rightClickOpensAChestOfItsSize()
	{
		int[] sizes = {27, 27, 36, 36, 27, 27, 36, 36, 27, 27, 36, 36};
		for(int meta = 0; meta < 12; meta++)
		{
			world.func_175698_g(pos);
			world.func_175656_a(pos, FPBlocks.wardrobe.func_176203_a(meta));
			assertTrue(FPBlocks.wardrobe.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
			ContainerChest chest = (ContainerChest) player.field_71070_bA;
			assertEquals(sizes[meta], chest.func_85151_d().func_70302_i_());
			assertEquals(sizes[meta] + 36, chest.field_75151_b.size());
			assertEquals("gui.fp.wandrope", chest.func_85151_d().func_145748_c_().func_150260_c());
			assertEquals(meta, FPBlocks.wardrobe.func_180651_a(world.func_180495_p(pos)));
		}
		chest().func_75139_a(35).func_75215_d(new ItemStack(Blocks.field_150346_d, 3));
		TileEntityWardrobe tile = (TileEntityWardrobe) world.func_175625_s(pos);
		TileEntityWardrobe copy = new TileEntityWardrobe();
		copy.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
		assertTrue(copy.isBigger());
		assertEquals(3, copy.items.get(35).func_190916_E());
	}

	private ContainerChest chest()
	{
		return (ContainerChest) player.field_71070_bA;
	}
}
