/*
 * Defines a block with one META(maxmeta) property whose value decides what it yields: value 10
 * gives the FPBlocks.mushroom item with damage 10, and every other value gives FPBlocks.sapling.
 * quantityDropped, func_180660_a, func_180651_a, getPickBlock and func_180643_i each test that
 * same value, so a new special value has to be added to all of them together. Metadata maps one to
 * one onto the property.
 */
package dalrolin.common.block.terrain;

import dalrolin.common.block.FPBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class BlockSpaceMushroom extends Block
{
	/**
	 * Passed to FPBlocks.META wherever the property is needed; func_176203_a, func_176201_c and
	 * func_180661_e all use this same argument, so they stay on one property.
	 */
	static int maxmeta=11;
	
	
	public BlockSpaceMushroom()
	{
		super(Material.field_151575_d);
		func_149672_a(SoundType.field_185848_a);
		// The default state has the property at 0, which yields saplings.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(FPBlocks.META(maxmeta), 0));
	}
	
	@Override
	public int quantityDropped(IBlockState state, int fortune, Random rand)
	{
		if(func_176201_c(state)==10)
		{
			return 1;
		}
		else
		{
			// Other values drop rand.nextInt(10)/8 plus fortune: draws 8 and 9 give 1 and draws 0
			// to 7 give 0, so with fortune 0 one sapling drops 20% of the time and none otherwise.
			return rand.nextInt(10)/8 + fortune;
		}
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
		if(func_176201_c(state)==10)
		{
			return Item.func_150898_a(FPBlocks.mushroom);
		}
		else
		{
			return Item.func_150898_a(FPBlocks.sapling);
		}
    }
	
	@Override
	public int func_180651_a(IBlockState state)
    {
		// Damage of the dropped stack: 10 keeps the mushroom variant, 0 for saplings.
		return func_176201_c(state)==10 ? 10 : 0;
    }
	
	@Override
    public ItemStack getPickBlock(RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
    {
		// Reads the state at pos rather than anything from the hit result.
		if(func_176201_c(world.func_180495_p(pos))==10)
		{
			return new ItemStack(FPBlocks.mushroom,1,10);
		}
		else
		{
			return new ItemStack(FPBlocks.sapling,1);
		}
	}
	
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(FPBlocks.META(maxmeta), meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(FPBlocks.META(maxmeta));
	}
	
	@Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {FPBlocks.META(maxmeta) });
    }

	
	@Override
    protected ItemStack func_180643_i(IBlockState state)
    {
        // Meta 10 gives the special mushroom, as its drops and pick block do; every other meta a
        // sapling with damage 0.
        if(func_176201_c(state)==10)
        	return new ItemStack(FPBlocks.mushroom,1,10);
        return new ItemStack(Item.func_150898_a(FPBlocks.sapling),1,0);
    }
}
