/*
 * Checks that loading the mod class yields its singleton and sets the proxy and creative tab. It
 * also checks that the techtable block, its item and its tile entity id are registered so that
 * each can be looked up from the others.
 */
package dalrolin.common;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityTechtable;
import dalrolin.test.ModTest;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class FPMainTest extends ModTest
{
	@Test
	public void modStartsAndRegisters()
	{
		assertSame(FPMain.instance, Loader.load(FPMain.class));
		assertNotNull(FPMain.proxy);
		// The creative tab's icon stack must hold a real item.
		assertNotNull(FPMain.tab_maschiens.func_151244_d().func_77973_b());
		assertSame(FPBlocks.techtable, Block.field_149771_c.func_82594_a(new ResourceLocation("fp:techtable")));
		assertSame(FPBlocks.techtable, Block.func_149634_a(Item.func_150898_a(FPBlocks.techtable)));
		NBTTagCompound nbt = new NBTTagCompound();
		// A tile entity created from an NBT id alone must come back as the techtable type.
		nbt.func_74778_a("id", "fp:techtable");
		TileEntity te = TileEntity.func_190200_a(world, nbt);
		assertTrue(te instanceof TileEntityTechtable);
	}
}
