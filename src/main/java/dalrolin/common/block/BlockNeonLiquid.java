/*
 * A Forge BlockFluidClassic that places neon sand instead of liquid when it flows into either of
 * two Blocks constants, and paralyzes living entities touching it unless they have the composite
 * armor set bonus.
 */
package dalrolin.common.block;

import dalrolin.common.FPPotions;
import dalrolin.common.item.compositearmor.CompositeArmorInventory;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockNeonLiquid extends BlockFluidClassic
{

	public BlockNeonLiquid(Fluid fluid)
	{
		super(fluid, Material.field_151586_h);
		this.func_149715_a(0.667f);
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) 
	{
		return EnumBlockRenderType.MODEL;
	}
	

	
	@Override
	protected void flowIntoBlock(World world, BlockPos pos, int meta) 
	{
		// A negative meta places nothing.
		if (meta < 0) return;
		
		Block b = world.func_180495_p(pos).func_177230_c();
		// Either match is replaced by neonsand's default state with flag 3 (block update plus
		// client sync); every other target takes the normal flow.
		if(b == Blocks.field_150358_i || b == Blocks.field_150355_j) 
		{
			world.func_180501_a(pos, FPBlocks.neonsand.func_176223_P(), 3);
		}
		else
		{
			super.flowIntoBlock(world, pos, meta);
		}
	}
	
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		// Runs only when worldIn.field_72995_K is false and only for living entities.
		if (!worldIn.field_72995_K && entityIn instanceof EntityLivingBase)
		{
			// Entities without the set bonus get FPPotions.paralyze for 40 ticks (two seconds) at
			// amplifier 1, applied again on each call.
			if(!CompositeArmorInventory.hasSetBonus((EntityLivingBase) entityIn))
			{
				((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(FPPotions.paralyze, 40, 1));
			}
		}
	}


}
