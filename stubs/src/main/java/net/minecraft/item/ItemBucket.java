// Stand-in for Minecraft's ItemBucket (host, not rebuilt): takes up or places water, with Forge's bucket event.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class ItemBucket extends Item
{
	private final Block containedBlock;

	public ItemBucket(Block containedBlock)
	{
		this.containedBlock = containedBlock;
		func_77625_d(1);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		boolean empty = containedBlock == Blocks.field_150350_a;
		RayTraceResult hit = func_77621_a(world, player, empty);
		if(MinecraftForge.EVENT_BUS.post(new FillBucketEvent(stack, world, hit)))
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
		if(hit == null)
			return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
		BlockPos pos = hit.func_178782_a();
		// Any water block, source or flowing, is taken up here, and one new water bucket replaces
		// the whole held stack; Minecraft needs a source block, also takes lava, and keeps extra
		// buckets.
		if(empty)
		{
			if(world.func_180495_p(pos).func_185904_a() != Material.field_151586_h)
				return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
			world.func_180501_a(pos, Blocks.air(), 11);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, new ItemStack(Items.field_151131_as));
		}
		if(!world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos))
			pos = pos.func_177972_a(hit.field_178784_b);
		world.func_180501_a(pos, containedBlock.func_176223_P(), 11);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, new ItemStack(Items.field_151133_ar));
	}
}
