package dalrolin.common.block;

import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FPBlocks
{
	public static final PropertyInteger META = META(11);

	private static final List<Block> blocks = new ArrayList<Block>();
	private static final List<Block> metaBlocks = new ArrayList<Block>();

	public static Block techtable;
	public static Block rsTimer;
	public static Block modul1, modul2, modul3, modul4, scanner, neonEngine, triebwerk, wardrobe, spaceDoor, modularDoor;
	public static Block metalGitterBlock;

	public static PropertyInteger META(int max)
	{
		return PropertyInteger.func_177719_a("meta", 0, max);
	}

	@SubscribeEvent
	public static void register(RegistryEvent.Register<Block> event)
	{
		techtable = register(event, new BlockTechtable(), "techtable");
		rsTimer = register(event, new BlockRsTimer(), "rs_timer");
		modul1 = registerMeta(event, new BlockModul(1), "modul_1");
		modul2 = registerMeta(event, new BlockModul(2), "modul_2");
		modul3 = registerMeta(event, new BlockModul(3), "modul_3");
		modul4 = registerMeta(event, new BlockModul(4), "modul_4");
		scanner = registerMeta(event, new BlockScanner(), "scanner_block");
		neonEngine = register(event, new BlockNeonEngine(), "neon_engine");
		triebwerk = registerMeta(event, new BlockTriebwerk(), "triebwerk");
		wardrobe = registerMeta(event, new BlockWandrobe(Material.field_151573_f), "wardrobe");
		spaceDoor = register(event, new BlockSpaceDoor(Material.field_151573_f), "space_door");
		modularDoor = register(event, new BlockModularDoor(), "modular_door");
		metalGitterBlock = registerMeta(event, new Block(Material.field_151573_f)
		{
			// A plain metal grid in 12 metas; meta 1 is the space door's grid.
			@Override
			protected BlockStateContainer func_180661_e()
			{
				return new BlockStateContainer(this, META);
			}

			@Override
			public IBlockState func_176203_a(int meta)
			{
				return func_176223_P().func_177226_a(META, meta % 12);
			}

			@Override
			public int func_176201_c(IBlockState state)
			{
				return state.func_177229_b(META);
			}

			@Override
			public int func_180651_a(IBlockState state)
			{
				return func_176201_c(state);
			}
		}, "metal_gitter_block");
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		for(Block bl : blocks)
		{
			Item item = metaBlocks.contains(bl) ? new ItemBlockMeta(bl) : new ItemBlock(bl);
			event.getRegistry().register(item.setRegistryName(bl.getRegistryName()));
		}
	}

	private static Block register(RegistryEvent.Register<Block> event, Block bl, String name)
	{
		bl.setRegistryName("fp", name);
		bl.func_149663_c(name);
		event.getRegistry().register(bl);
		blocks.add(bl);
		return bl;
	}

	static Block registerMeta(RegistryEvent.Register<Block> event, Block bl, String name)
	{
		metaBlocks.add(bl);
		return register(event, bl, name);
	}

	/**
	 * Drops the block's item carrying the data of its tile.
	 */
	public static void dropNBT(World w, BlockPos pos, IBlockState state)
	{
		if(w.field_72995_K)
			return;
		ItemStack it = new ItemStack(state.func_177230_c(), 1, state.func_177230_c().func_180651_a(state));
		TileEntity tile = w.func_175625_s(pos);
		if(tile != null)
		{
			NBTTagCompound nbt = tile.func_189515_b(new NBTTagCompound());
			nbt.func_82580_o("id");
			it.func_190925_c("tile").func_179237_a(nbt);
		}
		Block.func_180635_a(w, pos, it);
	}

	/**
	 * Loads the data the item carries into the tile at the new position.
	 */
	public static void placeNBT(World w, BlockPos pos, EntityLivingBase liv, ItemStack it)
	{
		NBTTagCompound nbt = it.func_179543_a("tile");
		TileEntity tile = w.func_175625_s(pos);
		if(nbt == null || tile == null)
			return;
		nbt = nbt.func_74737_b();
		nbt.func_74768_a("x", pos.func_177958_n());
		nbt.func_74768_a("y", pos.func_177956_o());
		nbt.func_74768_a("z", pos.func_177952_p());
		tile.func_145839_a(nbt);
		tile.func_70296_d();
	}

	/**
	 * An ItemBlock that places the block with the item's damage as meta.
	 */
	public static class ItemBlockMeta extends ItemBlock
	{
		public ItemBlockMeta(Block block)
		{
			super(block);
			func_77627_a(true);
		}

		@Override
		public int func_77647_b(int damage)
		{
			return damage;
		}

		@Override
		public String func_77667_c(ItemStack stack)
		{
			if(field_150939_a instanceof IItemMetaSubtypes)
				return "tile." + ((IItemMetaSubtypes) field_150939_a).getMetaName(stack.func_77960_j());
			return super.func_77667_c(stack) + "_" + stack.func_77960_j();
		}
	}
}
