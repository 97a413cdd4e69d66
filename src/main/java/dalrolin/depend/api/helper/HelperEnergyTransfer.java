package dalrolin.depend.api.helper;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.function.BiPredicate;

import dalrolin.api.capabilities.CapabilityNeon;
import dalrolin.api.capabilities.CapabilitySupport;
import dalrolin.api.capabilities.IEnergieStorageBase;
import dalrolin.api.capabilities.INeonEnergyStorage;
import dalrolin.api.capabilities.ISupportStorage;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Moves energy from a tile into the neighbour with the lowest fill.
 */
public class HelperEnergyTransfer
{
	/** Tiles pushing right now; a push never goes back into one of them, so chains of wires end. */
	private static final Set<TileEntity> active = Collections.newSetFromMap(new IdentityHashMap<>());

	public static void powerLowestBlock(TileEntity tile)
	{
		push(tile, CapabilityNeon.cap_NEON, INeonEnergyStorage::canTransferTo);
	}

	public static void sendSupportPoints(TileEntity tile)
	{
		push(tile, CapabilitySupport.cap_SUPPORT, ISupportStorage::canTransferTo);
	}

	/**
	 * Gives the neighbour with the lowest fill (lower than the tile's own) as much as makes both fills
	 * equal, rounded up.
	 */
	private static <T extends IEnergieStorageBase> void push(TileEntity tile, Capability<T> cap, BiPredicate<T, T> can)
	{
		// A tile without a world has no neighbours to look up, so it is treated like one with no
		// storage.
		T own = tile.func_145831_w() == null ? null : tile.getCapability(cap, null);
		// active.add is checked last, so a tile with nothing to give is never marked. A tile
		// already pushing returns at once.
		if(own == null || own.get() <= 0 || !active.add(tile))
			return;
		try
		{
			T best = null;
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				TileEntity t = tile.func_145831_w().func_175625_s(tile.func_174877_v().func_177972_a(f));
				// Both sides must expose the capability on the faces that touch. Tiles pushing
				// further up the chain are skipped.
				if(t == null || active.contains(t) || !tile.hasCapability(cap, f) || !t.hasCapability(cap, f.func_176734_d()))
					continue;
				T o = t.getCapability(cap, f.func_176734_d());
				// Compares fills without dividing: o/oMax < best/bestMax becomes o * bestMax <
				// best * oMax, in long to avoid int overflow. Full neighbours are passed over.
				if(o != null && o.get() < o.getMax() && can.test(own, o) && (best == null || (long) o.get() * best.getMax() < (long) best.get() * o.getMax()))
					best = o;
			}
			if(best == null)
				return;
			// This is positive only when the tile's own fill is higher than best's.
			long diff = (long) own.get() * best.getMax() - (long) best.get() * own.getMax();
			int sum = own.getMax() + best.getMax();
			if(diff <= 0)
				return;
			// Amount is ceil(diff / (ownMax + bestMax)). For own 80/100 and best 20/100, diff is
			// 6000 and sum is 200, so 30 moves and both end at 50.
			int n = own.use((int) ((diff + sum - 1) / sum));
			// Whatever best does not take goes back into the tile.
			own.add(n - best.add(n));
		}
		finally
		{
			// Runs even when a storage call throws, so the tile is never left marked and can push
			// again.
			active.remove(tile);
		}
	}
}
