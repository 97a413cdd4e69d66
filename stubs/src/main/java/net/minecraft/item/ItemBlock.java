// Stand-in for Minecraft's ItemBlock (host, not rebuilt): places its block as a player does.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		field_150939_a = block;
	}

	public Block func_179223_d()
	{
		return field_150939_a;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		Block at = world.func_180495_p(pos).func_177230_c();
		if(!at.isReplaceable(world, pos))
			pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		// Only the block's canPlaceBlockAt is checked here; Minecraft also needs the player to be
		// allowed to edit the spot and the world's mayPlace test, which rejects entities in the
		// way.
		if(stack.func_190926_b() || !field_150939_a.func_176196_c(world, pos))
			return EnumActionResult.FAIL;
		int meta = func_77647_b(stack.func_77960_j());
		IBlockState state = field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, player, hand);
		IBlockState old = world.func_180495_p(pos);
		if(placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, state))
		{
			if(MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, pos)))
			{
				world.func_180501_a(pos, old, 3);
				return EnumActionResult.FAIL;
			}
			stack.func_190918_g(1);
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.FAIL;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState)
	{
		if(!world.func_180501_a(pos, newState, 11))
			return false;
		IBlockState state = world.func_180495_p(pos);
		// Unlike Minecraft, the stack's BlockEntityTag is not copied into the new tile entity
		// before onBlockPlacedBy.
		if(state.func_177230_c() == field_150939_a)
			field_150939_a.func_180633_a(world, pos, state, player, stack);
		return true;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public CreativeTabs func_77640_w()
	{
		return field_150939_a.func_149708_J();
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if(func_194125_a(tab))
			field_150939_a.func_149666_a(tab, items);
	}
}
