/*
 * A crop with twelve growth stages (AGE 0 to 11) that also creates a TileEntityOxades, uses
 * oxades_seed as its seed and Items.field_151102_aT as its crop item, and whose selection box
 * grows taller with age by a fixed height table. func_185524_e and func_185526_g point the parent
 * crop logic at this AGE property and its top value, so both must agree with the range declared on
 * AGE.
 */
package dalrolin.common.block;

import dalrolin.common.item.FPItems;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockOxades extends BlockCrops implements ITileEntityProvider
{
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 11);
	
	@Override
	protected PropertyInteger func_185524_e()
	{
		return AGE;
	}

	@Override
	public int func_185526_g()
	{
		// Must equal AGE's upper bound of 11.
		return 11;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {AGE});
	}

	@Override
	protected Item func_149866_i()
	{
		return FPItems.oxades_seed;
	}
	
	@Override
	protected Item func_149865_P() 
	{
		return Items.field_151102_aT;
	}
	
	@Override
	public int func_149745_a(Random rand) 
	{
		// Returns 1 regardless of the random source.
		return 1;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return getSelctionBox(state.func_177229_b(this.func_185524_e()));
	}
	
	/**
	 * Cache indexed by box height in sixteenths rather than by age; every height in the table is
	 * below 16.
	 */
	private static AxisAlignedBB[] boxes = new AxisAlignedBB[16];
	
	
	private static AxisAlignedBB getSelctionBox(int growth)
	{
		// Height in sixteenths for each age 0 to 11, e.g. age 0 gives 2/16 and age 10 gives 14/16;
		// ages 5, 6 and 8 all map to 9 and share one cached box, as do ages 4 and 7 at 7.
		int[] height = new int[]{2,4,5,6,7,9,9,7,9,11,14,15};
		if(boxes[height[growth]] != null)
		{
			return boxes[height[growth]];
		}
		// The box spans the full width and depth of the block and is height[growth]/16 tall.
		boxes[height[growth]] = new AxisAlignedBB(0d, 0d, 0d, 1d, height[growth]/16d, 1d);
		return boxes[height[growth]];
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntityOxades();
	}
	
	
}
