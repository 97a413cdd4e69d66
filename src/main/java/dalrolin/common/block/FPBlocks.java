/*
 * Builds every block of the mod inside the Forge block registry event and stores each in a static
 * field. Each block is recorded in blocks, and also in metaBlocks when its item keeps a meta. The
 * item registry event then walks blocks and gives each an ItemBlockMeta or a plain ItemBlock under
 * the same registry name, so it depends on the block event having filled those lists first.
 * Alongside registration sit shared helpers: getSide, the dropNBT and placeNBT pair that carries
 * tile data on an item under the tile key, the soil block and the meta item block.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.block.terrain.BlockFpLeaves;
import dalrolin.common.block.terrain.BlockFpStone;
import dalrolin.common.block.terrain.BlockFpWood;
import dalrolin.common.block.terrain.BlockMendelBerry;
import dalrolin.common.block.terrain.BlockMenelausMushroms;
import dalrolin.common.block.terrain.BlockSpaceMushroom;
import dalrolin.common.block.multiblock.BlockDeepCoreMiner;
import dalrolin.common.block.multiblock.BlockFTLMulti;
import dalrolin.common.block.deco.BlockColorFence;
import dalrolin.common.block.deco.BlockColorGate;
import dalrolin.common.block.deco.BlockColorPane;
import dalrolin.common.block.deco.BlockDekoMeta;
import dalrolin.common.block.deco.BlockDekoMetaGlass;
import dalrolin.common.block.deco.BlockErzeBlocke;
import dalrolin.common.block.deco.BlockErzeBlocke2;
import dalrolin.common.block.deco.BlockGitterTreppe;
import dalrolin.common.block.machines.TileEntityFluidPump;
import dalrolin.common.block.monorail.BlockMonoRailBasic;
import dalrolin.common.block.monorail.BlockMonorailCharger;
import dalrolin.common.block.monorail.BlockMonorailOneway;
import dalrolin.common.block.monorail.BlockMonorailStation;
import dalrolin.common.block.monorail.BlockMonorailWaypoint;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import java.util.ArrayList;
import java.util.List;

import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class FPBlocks
{
	/**
	 * Range 0-11, used by the metal grid block below, whose meta wraps modulo 12.
	 */
	public static final PropertyInteger META = META(11);

	/**
	 * Filled in registration order by register; registerItems reads both lists.
	 */
	private static final List<Block> blocks = new ArrayList<Block>();
	/**
	 * The subset of blocks whose items keep their damage as meta, checked with contains in
	 * registerItems.
	 */
	private static final List<Block> metaBlocks = new ArrayList<Block>();

	public static Block techtable;
	public static Block rsTimer;
	public static Block modul1, modul2, modul3, modul4, scanner, neonEngine, triebwerk, wardrobe, spaceDoor, modularDoor;
	public static Block metalGitterBlock;
	public static Block dirt, sand, grass, hugemycel, sapling, mushroom, stone, wood, leaves, topinambur;
	public static Block metalFence, colorFence, metalGate, metalGitterPane, colorPane, colorIron, colorLuftung;
	public static Block erzBlocke, erzBlocke2, colorGlas, colorGitter, gitterTreppe;
	/**
	 * One gate per dye colour, indexed by the colour's number and filled in registerDeco.
	 */
	public static final Block[] colorGates = new Block[16];
	public static Block wire, saplingHolder, syncronizer;
	public static Block rfToNeConverter, fuelCell;
	public static Block dungeonSpawner, fluidPump;
	/**
	 * Created when the class loads, but registered with FluidRegistry only inside register, next
	 * to neonFluid.
	 */
	public static Fluid bitripentiumFluid = new Fluid("bitripentium", new ResourceLocation("fp", "blocks/bitripentium_still"), new ResourceLocation("fp", "blocks/bitripentium_flow"));

	public static Block cristal, neonsand, mendelBerry, menelausMushroom, oxades, neonLiquid;
	public static Fluid neonFluid;
	public static Block monorail, monorailOneway, monorailWaypoint, monorailStation, monorailCharger;
	public static Block deep_core_miner, ftlMulti;

	public static PropertyInteger META(int max)
	{
		// Each call builds a new property named meta. BlockSoil and BlockHoldingTile look values
		// up with such a fresh instance, which works because integer properties with the same name
		// and range compare equal.
		return PropertyInteger.func_177719_a("meta", 0, max);
	}

	@SubscribeEvent
	public static void register(RegistryEvent.Register<Block> event)
	{
		techtable = register(event, new BlockTechtable(), "techtable");
		rsTimer = register(event, new BlockRsTimer(), "rs_timer");
		// Both machines share BlockGuiMachine and differ only in tile constructor and gui id.
		rfToNeConverter = register(event, new BlockGuiMachine(TileEntityRFtoNEConverter::new, FPGuiHandler.RFtoNEConverter), "rf_to_ne_converter");
		fuelCell = register(event, new BlockGuiMachine(TileEntityFuelCell::new, FPGuiHandler.FuelCell), "fuel_cell");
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
		// An anonymous block whose entire state is the META property.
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
				// Numbers above 11 wrap, e.g. meta 13 gives 1.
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
		// Dirt gets META(1) with metas 0-1; grass and mycel pass 0 and have no meta property.
		dirt = registerMeta(event, new BlockSoil(Material.field_151578_c, 1), "dirt");
		grass = register(event, new BlockSoil(Material.field_151577_b, 0), "grass");
		hugemycel = register(event, new BlockSoil(Material.field_151577_b, 0), "hugemycel");
		sand = register(event, new BlockFalling().func_149672_a(SoundType.field_185855_h).func_149647_a(FPMain.tab_deco), "sand");
		sapling = register(event, new BlockBush(){}.func_149647_a(FPMain.tab_deco), "sapling");
		mushroom = registerMeta(event, new BlockSpaceMushroom(), "mushroom");
		stone = registerMeta(event, new BlockFpStone(), "stone");
		wood = registerMeta(event, new BlockFpWood(), "wood");
		leaves = registerMeta(event, new BlockFpLeaves(), "leaves");
		topinambur = register(event, new BlockTopinambur(), "topinambur");
		wire = registerMeta(event, new BlockWire(), "wire");
		saplingHolder = registerMeta(event, new BlockSaplingHolder(), "sapling_holder");
		syncronizer = register(event, new BlockSyncronizer(), "syncronizer");
		dungeonSpawner = register(event, new BlockDungeonSpawner(), "dungeon_spawner");
		// BlockRotateableTile with only its tile factory overridden, to make a
		// TileEntityFluidPump.
		fluidPump = register(event, new BlockRotateableTile(Material.field_151573_f)
		{
			@Override
			public TileEntity func_149915_a(World world, int meta)
			{
				return new TileEntityFluidPump();
			}
		}.func_149647_a(FPMain.tab_maschiens), "fluid_pump");
		cristal = registerMeta(event, new BlockCristal(), "cristal");
		neonsand = registerMeta(event, new BlockNeonSand(), "neonsand");
		mendelBerry = register(event, new BlockMendelBerry(), "mendel_berry");
		menelausMushroom = registerMeta(event, new BlockMenelausMushroms(), "menelaus_mushroom");
		oxades = register(event, new BlockOxades(), "oxades");
		// neonFluid is created and registered before BlockNeonLiquid is built around it.
		neonFluid = new Fluid("neon", new ResourceLocation("fp", "blocks/neon_still"), new ResourceLocation("fp", "blocks/neon_flow"));
		FluidRegistry.registerFluid(neonFluid);
		FluidRegistry.registerFluid(bitripentiumFluid);
		neonLiquid = register(event, new BlockNeonLiquid(neonFluid), "neon_liquid");
		deep_core_miner = registerMeta(event, new BlockDeepCoreMiner(), "deep_core_miner");
		ftlMulti = register(event, new BlockFTLMulti(), "ftl_multi");
		// Runs last because the grid stairs in registerDeco are built from metalGitterBlock, which
		// is set above.
		registerDeco(event);
	}

	private static void registerDeco(RegistryEvent.Register<Block> event)
	{
		Material iron = Material.field_151573_f;
		metalFence = register(event, new BlockFence(iron, iron.func_151565_r()).func_149647_a(FPMain.tab_deco), "metal_fence");
		colorFence = registerMeta(event, new BlockColorFence(iron), "color_fence");
		metalGate = register(event, new BlockColorGate(), "metal_gate");
		for(EnumDyeColor col : EnumDyeColor.values())
			colorGates[col.func_176765_a()] = register(event, new BlockColorGate(), "color_gate_" + col.func_176610_l());
		metalGitterPane = register(event, new BlockPane(iron, true).func_149647_a(FPMain.tab_deco), "metal_gitter_pane");
		colorPane = registerMeta(event, new BlockColorPane("gitter_pane", iron), "color_gitter_pane");
		colorIron = registerMeta(event, new BlockDekoMeta(iron), "color_iron");
		colorLuftung = registerMeta(event, new BlockDekoMeta(iron), "color_luftung");
		erzBlocke = registerMeta(event, new BlockErzeBlocke(Material.field_151576_e), "erz_blocke");
		erzBlocke2 = registerMeta(event, new BlockErzeBlocke2(Material.field_151576_e), "erz_blocke2");
		colorGlas = registerMeta(event, new BlockDekoMetaGlass(Material.field_151592_s), "color_glas");
		colorGitter = registerMeta(event, new BlockDekoMetaGlass(iron), "color_gitter");
		// The stairs take meta 1 of the metal grid block as their base.
		gitterTreppe = register(event, new BlockGitterTreppe(metalGitterBlock, 1), "metal_gitter_treppe");
		monorail = register(event, new BlockMonoRailBasic(), "monorail");
		monorailOneway = register(event, new BlockMonorailOneway(), "monorail_oneway");
		monorailWaypoint = register(event, new BlockMonorailWaypoint(), "monorail_waypoint");
		monorailStation = register(event, new BlockMonorailStation(), "monorail_station");
		monorailCharger = register(event, new BlockMonorailCharger(), "monorail_charger");
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		for(Block block : blocks)
		{
			// Blocks listed in metaBlocks get an item whose damage is used as placement meta.
			Item item = metaBlocks.contains(block) ? new ItemBlockMeta(block) : new ItemBlock(block);
			// The item takes the block's registry name, e.g. fp:wire.
			event.getRegistry().register(item.setRegistryName(block.getRegistryName()));
		}
	}

	private static Block register(RegistryEvent.Register<Block> event, Block block, String name)
	{
		// The name is used twice: as the registry path in the fp domain and as the argument to
		// func_149663_c.
		block.setRegistryName("fp", name);
		block.func_149663_c(name);
		event.getRegistry().register(block);
		// Adding the block here is what later gives it an item in registerItems.
		blocks.add(block);
		return block;
	}

	static Block registerMeta(RegistryEvent.Register<Block> event, Block block, String name)
	{
		// Added to metaBlocks before register, so registerItems finds it in both lists.
		metaBlocks.add(block);
		return register(event, block, name);
	}

	/**
	 * The face from the first position toward the second, along the axis of the largest difference.
	 */
	public static EnumFacing getSide(int x1, int y1, int z1, int x2, int y2, int z2)
	{
		int dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
		// Vertical wins ties as long as dy is not 0; e.g. from 0,0,0 to 2,2,1 gives UP.
		if(Math.abs(dy) >= Math.abs(dx) && Math.abs(dy) >= Math.abs(dz) && dy != 0)
			return dy > 0 ? EnumFacing.UP : EnumFacing.DOWN;
		// Between x and z, x wins ties: 0,0,0 to 3,0,-3 gives EAST, and identical positions fall
		// through to WEST.
		if(Math.abs(dx) >= Math.abs(dz))
			return dx > 0 ? EnumFacing.EAST : EnumFacing.WEST;
		return dz > 0 ? EnumFacing.SOUTH : EnumFacing.NORTH;
	}

	/**
	 * Drops the block's item carrying the data of its tile.
	 */
	public static void dropNBT(World world, BlockPos pos, IBlockState state)
	{
		if(world.field_72995_K)
			return;
		// The damage comes from the block's own func_180651_a, so blocks such as BlockWire map the
		// state first.
		ItemStack stack = new ItemStack(state.func_177230_c(), 1, state.func_177230_c().func_180651_a(state));
		TileEntity tile = world.func_175625_s(pos);
		if(tile != null)
		{
			// The saved x, y and z still describe this position; placeNBT overwrites them.
			NBTTagCompound nbt = tile.func_189515_b(new NBTTagCompound());
			nbt.func_82580_o("id");
			stack.func_190925_c("tile").func_179237_a(nbt);
		}
		// Only an item is produced; the block itself is not removed by this method.
		Block.func_180635_a(world, pos, stack);
	}

	/**
	 * Loads the data the item carries into the tile at the new position.
	 */
	public static void placeNBT(World world, BlockPos pos, EntityLivingBase placer, ItemStack stack)
	{
		NBTTagCompound nbt = stack.func_179543_a("tile");
		TileEntity tile = world.func_175625_s(pos);
		// A stack without tile data, or a position without a tile, changes nothing, so this must
		// run after the block and its tile are in place.
		if(nbt == null || tile == null)
			return;
		nbt = nbt.func_74737_b();
		// Without these, the tile would load the coordinates saved by dropNBT at the old position.
		nbt.func_74768_a("x", pos.func_177958_n());
		nbt.func_74768_a("y", pos.func_177956_o());
		nbt.func_74768_a("z", pos.func_177952_p());
		tile.func_145839_a(nbt);
		tile.func_70296_d();
	}

	/**
	 * Ground of the mod's worlds (dirt, grass, mycel) on which plains plants grow; with max > 0 its state has META(max).
	 */
	public static class BlockSoil extends Block
	{
		/**
		 * Hands max from prepare to func_180661_e, which is read while the super constructor is
		 * still running.
		 */
		private static int next;
		private final int max;

		BlockSoil(Material material, int max)
		{
			// prepare runs as the argument, before the super constructor builds the state
			// container and before max is assigned.
			super(prepare(material, max));
			this.max = max;
			func_149647_a(FPMain.tab_deco);
		}

		private static Material prepare(Material material, int max)
		{
			next = max;
			return material;
		}

		@Override
		public IBlockState func_176203_a(int meta)
		{
			// A meta above max is clamped, e.g. dirt (max 1) maps meta 5 to 1; with max 0, every
			// meta gives the default state.
			return max > 0 ? func_176223_P().func_177226_a(META(max), Math.min(meta, max)) : func_176223_P();
		}

		@Override
		public int func_176201_c(IBlockState state)
		{
			// Looks the value up with a fresh META(max), the same range the container was built
			// with.
			return max > 0 ? state.func_177229_b(META(max)) : 0;
		}

		@Override
		public int func_180651_a(IBlockState state)
		{
			return func_176201_c(state);
		}

		@Override
		public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
		{
			// The plant's position is pos moved one step in direction; plains plants are accepted
			// there, and other plants fall back to the inherited rule.
			return plantable.getPlantType(world, pos.func_177972_a(direction)) == EnumPlantType.Plains || super.canSustainPlant(state, world, pos, direction, plantable);
		}

		@Override
		protected BlockStateContainer func_180661_e()
		{
			return next > 0 ? new BlockStateContainer(this, META(next)) : super.func_180661_e();
		}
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
			// Damage is passed through unchanged as the placement meta.
			return damage;
		}

		@Override
		public String func_77667_c(ItemStack stack)
		{
			if(field_150939_a instanceof IItemMetaSubtypes)
				return "tile." + ((IItemMetaSubtypes) field_150939_a).getMetaName(stack.func_77960_j());
			// Otherwise the damage is appended to the inherited name, e.g. damage 2 adds _2.
			return super.func_77667_c(stack) + "_" + stack.func_77960_j();
		}
	}
}
