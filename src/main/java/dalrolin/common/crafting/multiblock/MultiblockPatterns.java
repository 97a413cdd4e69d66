package dalrolin.common.crafting.multiblock;

import dalrolin.common.block.FPBlocks;

import net.minecraft.block.state.BlockWorldState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockPattern;
import net.minecraft.block.state.pattern.FactoryBlockPattern;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.items.CapabilityItemHandler;

/**
 * The block patterns of the mod's multiblocks.
 */
public class MultiblockPatterns
{
	private static BlockPattern deepMiner;

	/**
	 * One wall, 3 wide and 3 high: the main block at the bottom left (palm 0, thumb 2), frame blocks of the
	 * deep core miner in the middle column, and at palm 2 a column of three blocks with an inventory.
	 */
	public static BlockPattern getDeepMinerPattern()
	{
		// Built once on first use and shared afterwards.
		if(deepMiner == null)
		{
			deepMiner = FactoryBlockPattern.func_177660_a().func_177659_a("##C", "##C", "M#C")
				.func_177662_a('#', BlockWorldState.func_177510_a(s -> isMiner(s, 0)))
				.func_177662_a('M', BlockWorldState.func_177510_a(s -> isMiner(s, 1)))
				.func_177662_a('C', bws -> 
				{
					// Any tile offering an item handler for the null side counts as a chest.
					TileEntity tile = bws.func_177507_b();
					return tile != null && tile.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
				}).func_177661_b();
		}
		return deepMiner;
	}

	private static boolean isMiner(IBlockState state, int meta)
	{
		// The frame is meta 0 and the main block meta 1. A formed miner's parts are meta 2 and
		// never match, so a formed miner isn't found again.
		return state.func_177230_c() == FPBlocks.deep_core_miner && state.func_177230_c().func_176201_c(state) == meta;
	}
}
