// Stand-in for Minecraft's PlayerInteractionManager (host, not rebuilt): a player breaking a block, with Forge's break event.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerInteractionManager
{
	public final EntityPlayer field_73090_b;

	public PlayerInteractionManager(EntityPlayer player)
	{
		field_73090_b = player;
	}

	public boolean func_180237_b(BlockPos pos)
	{
		World world = field_73090_b.field_70170_p;
		IBlockState state = world.func_180495_p(pos);
		if(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos)))
			return false;
		TileEntity te = world.func_175625_s(pos);
		boolean removed = state.func_177230_c().removedByPlayer(state, world, pos, field_73090_b, true);
		// Harvest here needs only a removal outside creative; Minecraft also requires
		// canHarvestBlock and wears the held item first.
		if(removed && !field_73090_b.func_184812_l_())
			state.func_177230_c().func_180657_a(world, field_73090_b, pos, state, te, field_73090_b.func_184614_ca());
		return removed;
	}
}
