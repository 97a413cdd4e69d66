// Stand-in for Minecraft's Item (host, not rebuilt): only what this mod uses.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	public static final Map<Block, Item> BLOCK_TO_ITEM = new IdentityHashMap<>();

	protected int field_77777_bU = 64;
	protected boolean field_77787_bX;
	private CreativeTabs tab;
	private String unlocalizedName;

	public static Item func_150898_a(Block block)
	{
		Item item = BLOCK_TO_ITEM.get(block);
		return item == null ? Items.field_190931_a : item;
	}

	public static Item func_111206_d(String name)
	{
		// Looks up by name only; Minecraft's method also accepts a numeric item id when no name
		// matches.
		return field_150901_e.func_82594_a(new ResourceLocation(name));
	}

	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	public String func_77653_i(ItemStack stack)
	{
		return func_77667_c(stack) + ".name";
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w()
	{
		return tab;
	}

	protected boolean func_194125_a(CreativeTabs target)
	{
		// Only the item's own tab matches here; Minecraft's check also accepts the search tab.
		return target != null && target == func_77640_w();
	}

	public Item func_77627_a(boolean subtypes)
	{
		field_77787_bX = subtypes;
		return this;
	}

	public boolean func_77614_k()
	{
		return field_77787_bX;
	}

	public int func_77647_b(int damage)
	{
		return 0;
	}

	public Item func_77625_d(int size)
	{
		field_77777_bU = size;
		return this;
	}

	public int getItemStackLimit(ItemStack stack)
	{
		return field_77777_bU;
	}

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return EnumActionResult.PASS;
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	protected RayTraceResult func_77621_a(World world, EntityPlayer player, boolean useLiquids)
	{
		double yaw = Math.toRadians(player.field_70177_z), pitch = Math.toRadians(player.field_70125_A);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		double x = player.field_70165_t, y = player.field_70163_u + player.func_70047_e(), z = player.field_70161_v;
		BlockPos last = new BlockPos(new Vec3d(x, y, z));
		// Steps 0.05 along the look line for at most 5 blocks and stops at whole blocks; Minecraft
		// uses World.rayTraceBlocks against block shapes, over the player's reach attribute.
		for(double d = 0; d <= 5.0; d += 0.05)
		{
			Vec3d at = new Vec3d(x + dx * d, y + dy * d, z + dz * d);
			BlockPos pos = new BlockPos(at);
			if(pos.equals(last) && d > 0)
				continue;
			IBlockState state = world.func_180495_p(pos);
			boolean liquid = state.func_185904_a().func_76224_d();
			if(liquid ? useLiquids : state.func_185890_d(world, pos) != null)
			{
				EnumFacing side = EnumFacing.UP;
				for(EnumFacing f : EnumFacing.values())
					if(pos.func_177972_a(f).equals(last))
						side = f;
				return new RayTraceResult(at, side, pos);
			}
			last = pos;
		}
		return null;
	}

	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if(func_194125_a(tab))
			items.add(new ItemStack(this));
	}

	@Override
	public String toString()
	{
		return "Item{" + getRegistryName() + "}";
	}
}
