/*
 * Exercises two multiblock structures in a shared test world: the FTL box, built by using items on
 * a grid of ground blocks, and the deep-core miner, a three-by-three wall of miner blocks and
 * chests standing over a rift. buildMiner sets up the miner and is reused by both miner tests,
 * which then step the world with world.tick() and read results through the main tile entity and
 * its logic. The miner checks depend on order: build, tick once so the structure forms, then
 * change rift readiness, chip power or lens damage and tick again. Each test ends by breaking one
 * block and checking what is restored, kept in chests or dropped.
 */
package dalrolin.common.block.multiblock;

import static org.junit.Assert.*;

import org.junit.Test;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityBedrockRift;
import dalrolin.common.item.FPItems;
import dalrolin.test.ModTest;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class MultiblockTest extends ModTest
{
	/**
	 * Reads the item-handler capability of the tile entity at pos with a null side and casts it to
	 * the modifiable form, so a tile entity must already exist there.
	 */
	static IItemHandlerModifiable chest(World world, BlockPos pos)
	{
		return (IItemHandlerModifiable) world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
	}

	/** Builds the miner wall along +x from main (forwards north) with a ready rift under the middle column. */
	public static TileEntityDeepCoreMinerMain buildMiner(World world, BlockPos main, int lensMeta)
	{
		// Column w runs east from main and row h upward; column 2 is all chests, and among miner
		// blocks only main itself (w + h == 0) gets metadata 1, the rest 0. For example w = 1, h =
		// 2 puts a meta-0 miner block at main + (1, 2, 0).
		for(int w = 0; w < 3; w++)
			for(int h = 0; h < 3; h++)
				world.func_175656_a(main.func_177967_a(EnumFacing.EAST, w).func_177981_b(h), w == 2 ? Blocks.field_150486_ae.func_176223_P() : FPBlocks.deep_core_miner.func_176203_a(w + h == 0 ? 1 : 0));
		TileEntityBedrockRift rift = new TileEntityBedrockRift();
		// The rift goes one block below the middle column; with main at the origin that is (1, 63,
		// 0), where the second test reads it back.
		world.func_175690_a(main.func_177972_a(EnumFacing.EAST).func_177977_b(), rift);
		rift.setReady(true);
		// The cast expects the meta-1 block at main to have created a TileEntityDeepCoreMinerMain.
		TileEntityDeepCoreMinerMain te = (TileEntityDeepCoreMinerMain) world.func_175625_s(main);
		// Two lenses of the given meta go into internal slot 0; forming the miner later moves one
		// of them into slot 4.
		te.internInventory.insertItem(0, new ItemStack(FPItems.deepCoreLens, 2, lensMeta), false);
		return te;
	}

	@Test
	public void ftlBoxFormsAndFallsBackWhenABlockBreaks()
	{
		// A 2 x 3 footprint (x 0..1, z 0..2): each ground block gets one item use on itself and
		// one on the block above, so boxes are placed at y 64 and y 65, twelve in all.
		for(int x = 0; x < 2; x++)
			for(int z = 0; z < 3; z++)
			{
				BlockPos ground = new BlockPos(x, 63, z);
				world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
				use(ground);
				use(ground.func_177984_a());
			}
		// The far top corner must be the END part along Z with metadata 7, while the near corner
		// at y 64 is START and not top.
		IBlockState end = world.func_180495_p(new BlockPos(0, 65, 2));
		assertEquals(EnumFacing.Axis.Z, end.func_177229_b(BlockFTLMulti.direction));
		assertEquals(BlockFTLMulti.EnumPart.END, end.func_177229_b(BlockFTLMulti.part));
		assertEquals(7, FPBlocks.ftlMulti.func_176201_c(end));
		assertEquals(BlockFTLMulti.EnumPart.START, world.func_180495_p(new BlockPos(1, 64, 0)).func_177229_b(BlockFTLMulti.part));
		assertFalse(world.func_180495_p(new BlockPos(1, 64, 0)).func_177229_b(BlockFTLMulti.top));

		// Removing one block without drops dissolves the box: every other position in the 2 x 2 x
		// 3 region falls back to the default state of ftlMulti.
		world.func_175655_b(new BlockPos(0, 64, 0), false);
		for(BlockPos p : BlockPos.func_177980_a(new BlockPos(0, 64, 0), new BlockPos(1, 65, 2)))
			if(!p.equals(new BlockPos(0, 64, 0)))
				assertEquals(FPBlocks.ftlMulti.func_176223_P(), world.func_180495_p(p));

		// Three long along x: the Z box does not fit, the X box forms.
		for(int x = 10; x < 13; x++)
			for(int z = 0; z < 2; z++)
			{
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
				use(new BlockPos(x, 63, z));
				use(new BlockPos(x, 64, z));
			}
		IBlockState mid = world.func_180495_p(new BlockPos(11, 65, 1));
		assertEquals(EnumFacing.Axis.X, mid.func_177229_b(BlockFTLMulti.direction));
		assertEquals(14, FPBlocks.ftlMulti.func_176201_c(mid));
	}

	/**
	 * Puts a fresh ftlMulti stack in the main hand and uses it on the top face of on, so the new
	 * block lands one above on.
	 */
	private void use(BlockPos on)
	{
		ItemStack it = new ItemStack(FPBlocks.ftlMulti);
		player.func_184611_a(EnumHand.MAIN_HAND, it);
		it.func_77973_b().func_180614_a(player, world, on, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	@Test
	public void deepCoreMinerFormsMinesWearsLensesAndComesApart()
	{
		BlockPos main = new BlockPos(0, 64, 0);
		// Lens meta 2 is used here; the third test uses meta 0.
		TileEntityDeepCoreMinerMain te = buildMiner(world, main, 2);
		// The top chest of column 2 gets 5 items in slot 0, which must still be there after the
		// miner comes apart.
		IItemHandlerModifiable top = chest(world, new BlockPos(2, 66, 0));
		top.setStackInSlot(0, new ItemStack(Blocks.field_150347_e, 5));
		TileEntityBedrockRift rift = (TileEntityBedrockRift) world.func_175625_s(new BlockPos(1, 63, 0));
		// The rift is set not ready so the next tick forms the miner but it cannot mine yet.
		rift.setReady(false);
		world.tick();
		DeepCoreLogic logic = te.getLogic();
		assertEquals(EnumFacing.EAST, logic.getFacing());
		// 81 slots are three chests of 27 each, the same count the third test fills.
		assertEquals(81, logic.getTotalChestSize());
		// Once formed, the state at the top chest position gives metadata 2 when read by
		// deep_core_miner.
		assertEquals(2, FPBlocks.deep_core_miner.func_176201_c(world.func_180495_p(new BlockPos(2, 66, 0))));
		// No lens in slot 4: one is taken from slot 0.
		assertEquals(1, te.internInventory.getStackInSlot(4).func_190916_E());
		assertEquals(1, te.internInventory.getStackInSlot(0).func_190916_E());

		// Sixteen ticks with the rift not ready leave clientWorking false; the same span once it
		// is ready gives one ore block and one point of lens damage, and durability 0.99 is
		// consistent with a lens life of 100 damage.
		for(int i = 0; i < 16; i++)
			world.tick();
		assertFalse(te.clientWorking);
		rift.setReady(true);
		for(int i = 0; i < 16; i++)
			world.tick();
		assertTrue(te.clientWorking);
		IItemHandler deep = te.getDeepCoreInventory(false);
		assertEquals(1, deep.getStackInSlot(0).func_190916_E());
		assertEquals(FPBlocks.erzBlocke, Block.func_149634_a(deep.getStackInSlot(0).func_77973_b()));
		assertEquals(1, te.internInventory.getStackInSlot(4).func_179543_a("lense").func_74762_e("damage"));
		assertEquals(0.99F, logic.getDurability(), 1e-6);
		// With chipPower[1] at 5, another sixteen ticks give a second ore while lens damage stays
		// at 1; the power is then set back to 0 so later steps are not affected.
		te.chipPower[1] = 5;
		for(int i = 0; i < 16; i++)
			world.tick();
		assertEquals(2, deep.getStackInSlot(0).func_190916_E());
		assertEquals(1, te.internInventory.getStackInSlot(4).func_179543_a("lense").func_74762_e("damage"));
		te.chipPower[1] = 0;

		// Save and load.
		TileEntityDeepCoreMinerMain copy = (TileEntityDeepCoreMinerMain) TileEntity.func_190200_a(world, te.func_189515_b(new NBTTagCompound()));
		assertEquals(EnumFacing.EAST, copy.getLogic().getFacing());
		assertEquals(81, copy.getLogic().getTotalChestSize());
		assertEquals(2, copy.getDeepCoreInventory(false).getStackInSlot(0).func_190916_E());
		assertEquals(logic.serializeNBT(), copy.getLogic().serializeNBT());

		// The lens breaks in the first of several steps: the rest of the update does nothing.
		te.internInventory.getStackInSlot(4).func_190925_c("lense").func_74768_a("damage", 99);
		logic.setProgress(15 / 16F);
		logic.update(40);
		assertTrue(te.internInventory.getStackInSlot(4).func_190926_b());
		assertEquals(3, deep.getStackInSlot(0).func_190916_E());

		// Breaking a part takes the miner apart: blocks, chest contents and mined ores come back.
		world.func_175655_b(new BlockPos(1, 65, 0), true);
		assertNull(te.getLogic());
		assertEquals(FPBlocks.deep_core_miner.func_176203_a(0), world.func_180495_p(new BlockPos(1, 65, 0)));
		assertEquals(Blocks.field_150486_ae, world.func_180495_p(new BlockPos(2, 64, 0)).func_177230_c());
		top = chest(world, new BlockPos(2, 66, 0));
		assertEquals(5, top.getStackInSlot(0).func_190916_E());
		assertEquals(3, top.getStackInSlot(1).func_190916_E());
		assertTrue(world.field_72996_f.stream().noneMatch(e -> e instanceof EntityItem));
	}

	@Test
	public void minerNeedsItsChestsAndBreakingTheMainEjectsWhatDoesNotFit()
	{
		BlockPos main = new BlockPos(0, 64, 0);
		// After building, the middle chest is replaced with a non-chest block, so the wall is
		// incomplete.
		TileEntityDeepCoreMinerMain te = buildMiner(world, main, 0);
		world.func_175656_a(new BlockPos(2, 65, 0), Blocks.field_150348_b.func_176223_P());
		// One tick with that chest missing leaves getLogic() null: the miner does not form.
		world.tick();
		assertNull(te.getLogic());

		world.func_175656_a(new BlockPos(2, 65, 0), Blocks.field_150486_ae.func_176223_P());
		// Every slot of all three chests gets a full stack, so nothing mined can be stored in
		// them.
		for(int y = 64; y < 67; y++)
			for(int i = 0; i < 27; i++)
				chest(world, new BlockPos(2, y, 0)).setStackInSlot(i, new ItemStack(Blocks.field_150347_e, 64));
		// One tick more than the 16 used above, with the rift ready from the start; one ore then
		// sits in the deep-core inventory.
		for(int i = 0; i < 17; i++)
			world.tick();
		assertEquals(1, te.getDeepCoreInventory(false).getStackInSlot(0).func_190916_E());

		// Breaking main itself with drops turns it to air, reverts the other miner blocks to meta
		// 0 and leaves the chests' stacks in place.
		world.func_175655_b(main, true);
		assertTrue(world.func_175623_d(main));
		assertEquals(FPBlocks.deep_core_miner.func_176203_a(0), world.func_180495_p(new BlockPos(1, 64, 0)));
		assertEquals(64, chest(world, new BlockPos(2, 65, 0)).getStackInSlot(2).func_190916_E());
		// Dropped: the main block, the lenses (in use and spare) and the mined ore, which went west of the main block.
		assertEquals(4, world.field_72996_f.stream().filter(e -> e instanceof EntityItem).count());
		// An x of exactly -0.5 is the centre of the block at x = -1, one west of main at x = 0.
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem && e.field_70165_t == -0.5 && Block.func_149634_a(((EntityItem) e).func_92059_d().func_77973_b()) == FPBlocks.erzBlocke));
	}
}
