// Stand-in for Minecraft's Block (host, not rebuilt): only what this mod uses, with the defaults the mod relies on.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	public static final AxisAlignedBB field_185506_k = null;

	protected final Material material;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	protected boolean fullBlock;
	protected boolean needsRandomTick;
	protected int lightValue;
	private CreativeTabs tab;
	private String unlocalizedName;

	public Block(Material material)
	{
		this.material = material;
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
		fullBlock = func_176223_P().func_185914_p();
	}

	public static Block func_149634_a(Item item)
	{
		return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a;
	}

	public static Block func_149684_b(String name)
	{
		return field_149771_c.func_82594_a(new ResourceLocation(name));
	}

	/**
	 * Drops the stack at the exact block centre. Minecraft's spawnAsEntity also checks the
	 * doTileDrops game rule, adds a small random offset and sets the default pickup delay.
	 */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
	{
		if(!world.field_72995_K && !stack.func_190926_b())
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this);
	}

	public BlockStateContainer func_176194_O()
	{
		return field_176227_L;
	}

	public final IBlockState func_176223_P()
	{
		return defaultState;
	}

	protected final void func_180632_j(IBlockState state)
	{
		defaultState = state;
	}

	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}

	public int func_176201_c(IBlockState state)
	{
		if(state != null && !state.func_177227_a().isEmpty())
			throw new IllegalArgumentException("Don't know how to convert " + state + " back into data");
		return 0;
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state;
	}

	public IBlockState func_185499_a(IBlockState state, Rotation rot)
	{
		return state;
	}

	public IBlockState func_185471_a(IBlockState state, Mirror mirror)
	{
		return state;
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return func_176203_a(meta);
	}

	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
	}

	public Material func_149688_o(IBlockState state)
	{
		return material;
	}

	public EnumPushReaction func_149656_h(IBlockState state)
	{
		return material.func_186274_m();
	}

	public boolean func_149662_c(IBlockState state)
	{
		return true;
	}

	public boolean func_149686_d(IBlockState state)
	{
		return true;
	}

	public boolean func_149730_j(IBlockState state)
	{
		return fullBlock;
	}

	public boolean func_149721_r(IBlockState state)
	{
		return state.func_185904_a().func_76218_k() && state.func_185917_h() && !state.func_185897_m();
	}

	public boolean func_176214_u(IBlockState state)
	{
		return material.func_76230_c() && func_176223_P().func_185917_h();
	}

	public boolean func_176205_b(IBlockAccess world, BlockPos pos)
	{
		return !material.func_76230_c();
	}

	public boolean isReplaceable(IBlockAccess world, BlockPos pos)
	{
		return world.func_180495_p(pos).func_185904_a().func_76222_j();
	}

	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state.func_185904_a() == Material.field_151579_a;
	}

	/**
	 * Forge handles slabs, stairs, farmland, snow and hoppers separately and otherwise asks
	 * isNormalCube. In this stub, only opaque full cubes count as solid on any side.
	 */
	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return state.func_185914_p() && state.func_185917_h();
	}

	public boolean canPlaceTorchOnTop(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state.isSideSolid(world, pos, EnumFacing.UP);
	}

	public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		return state.func_185914_p();
	}

	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state.func_185906_d();
	}

	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.SOLID;
	}

	/**
	 * Only the neighbour's opacity counts here. Minecraft also draws a face whenever this block's
	 * own bounding box stops short of that side.
	 */
	public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return !world.func_180495_p(pos.func_177972_a(side)).func_185914_p();
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return field_185505_j;
	}

	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state.func_185900_c(world, pos);
	}

	public boolean func_149744_f(IBlockState state)
	{
		return false;
	}

	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return 0;
	}

	public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return 0;
	}

	public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return state.func_185897_m() && side != null;
	}

	public int func_149750_m(IBlockState state)
	{
		return lightValue;
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
	}

	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		if(hasTileEntity(state) && !(this instanceof BlockContainer))
			world.func_175713_t(pos);
	}

	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player)
	{
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block from, BlockPos fromPos)
	{
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
	}

	public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand)
	{
		func_180650_b(world, pos, state, rand);
	}

	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity)
	{
	}

	public int func_149738_a(World world)
	{
		return 10;
	}

	public boolean func_176196_c(World world, BlockPos pos)
	{
		return world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random rand)
	{
		return 1;
	}

	public int func_149679_a(int fortune, Random rand)
	{
		return func_149745_a(rand);
	}

	public int quantityDropped(IBlockState state, int fortune, Random rand)
	{
		return func_149679_a(fortune, rand);
	}

	public int func_180651_a(IBlockState state)
	{
		return 0;
	}

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		int count = quantityDropped(state, fortune, rand);
		for(int i = 0; i < count; i++)
		{
			Item item = func_180660_a(state, rand, fortune);
			if(item != null && item != Items.field_190931_a)
				drops.add(new ItemStack(item, 1, func_180651_a(state)));
		}
	}

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		getDrops(drops, world, pos, state, fortune);
		return drops;
	}

	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune)
	{
		func_180653_a(world, pos, state, 1.0F, fortune);
	}

	/**
	 * Forge fires its harvest-drops event here, which can change the list and the chance. This
	 * stub drops straight from getDrops.
	 */
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune)
	{
		if(world.field_72995_K)
			return;
		for(ItemStack stack : getDrops(world, pos, state, fortune))
			if(world.field_73012_v.nextFloat() <= chance)
				func_180635_a(world, pos, stack);
	}

	/**
	 * Always drops with fortune 0. Minecraft also counts the stat, adds exhaustion, and either
	 * gives the silk-touch drop or reads fortune from the tool's enchantments.
	 */
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack tool)
	{
		func_176226_b(world, pos, state, 0);
	}

	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
	{
		func_176208_a(world, pos, state, player);
		// Flag 11 is used on both client and server. Forge uses 11 only on the client and 3 on the
		// server.
		return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
	}

	protected ItemStack func_180643_i(IBlockState state)
	{
		Item item = Item.func_150898_a(this);
		return new ItemStack(item, 1, item.func_77614_k() ? func_176201_c(state) : 0);
	}

	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
	{
		return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
	}

	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		return getPickBlock(target, world, pos, player);
	}

	@Deprecated
	public ItemStack getPickBlock(RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		return func_185473_a(world, pos, world.func_180495_p(pos));
	}

	public boolean hasTileEntity(IBlockState state)
	{
		return this instanceof ITileEntityProvider;
	}

	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
	}

	/**
	 * Forge first lets cactus stand on sand or cactus, and sugar cane on sugar cane. This stub has
	 * no such cases.
	 */
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
	{
		if(plantable instanceof BlockBush && ((BlockBush) plantable).func_185514_i(state))
			return true;
		EnumPlantType type = plantable.getPlantType(world, pos.func_177972_a(direction));
		switch(type)
		{
			case Desert:
				return this == Blocks.field_150354_m;
			case Nether:
				return this == Blocks.field_150425_aM;
			case Crop:
				return this == Blocks.field_150458_ak;
			case Cave:
				return state.isSideSolid(world, pos, EnumFacing.UP);
			case Plains:
				return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak;
			// Forge also needs the water to be a source block (level 0).
			case Water:
				return state.func_185904_a() == Material.field_151586_h;
			// Forge also needs water beside the soil on one of its four horizontal sides. Here the
			// soil alone decides.
			case Beach:
				return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150354_m;
			default:
				return false;
		}
	}

	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
		list.add(new ItemStack(this));
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_149708_J()
	{
		return tab;
	}

	public Block func_149663_c(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + unlocalizedName;
	}

	/**
	 * The sound argument is ignored, whereas Minecraft stores it as the block's sound type.
	 */
	public Block func_149672_a(SoundType sound)
	{
		return this;
	}

	public Block func_149675_a(boolean random)
	{
		needsRandomTick = random;
		return this;
	}

	public boolean func_149653_t()
	{
		return needsRandomTick;
	}

	public Block func_149715_a(float value)
	{
		lightValue = (int) (15.0F * value);
		return this;
	}

	@Override
	public String toString()
	{
		return "Block{" + getRegistryName() + "}";
	}
}
