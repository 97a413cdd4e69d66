/*
 * Defines a crop that grows only on one variant of the mod's dirt, yields fixed stacks by age, and
 * turns the neon sand beneath it into the NEON type once mature. Random ticks and the growth call
 * in func_176487_g both run the parent logic first, re-read the state, and then hand it to
 * purifyNeonSand, which may replace the plant. getDrops works out the harvest from the age and
 * from whether the plant can still stay. func_180663_b sets ripe plants back to age 2 and removes
 * any plant whose soil is no longer valid.
 */
package dalrolin.common.block.terrain;

import dalrolin.common.block.BlockCristal;
import dalrolin.common.block.BlockNeonSand;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.FPItems;
import dalrolin.common.item.ItemMetaFood;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

public class BlockMendelBerry extends BlockCrops
{
	/**
	 * Box returned by func_185496_a for every state: the middle half on x and z, reaching from one
	 * sixteenth below the block floor up to seven sixteenths.
	 */
	private static final AxisAlignedBB box = new AxisAlignedBB(0.25, -1 / 16D, 0.25, 0.75, 7 / 16D, 0.75);
	
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
        // Checked before any change, so the removal below uses the soil result for the state as it
        // was.
        boolean canStay = func_180671_f(world, pos, state);
        int age = this.func_185527_x(state);

        // Age 5 and any age at or above the maximum are handled alike: the plant stays in place at
        // age 2, written with flag 2.
        if (age == 5)
        {
            world.func_180501_a(pos, state.func_177226_a(field_176488_a, 2), 2);
        }
        else if(age >= func_185526_g()) 
        {
            world.func_180501_a(pos, state.func_177226_a(field_176488_a, 2), 2);
        }
        // Runs after the reset, so a plant on unsuitable soil is removed even when it was just set
        // back to age 2.
        if(!canStay)
        {
            world.func_175698_g(pos);
        }
    }
	
	@Override
	  public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
    {
        return EnumPlantType.Desert;
    }
	
	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		// Accepts soil only when it is FPBlocks.dirt and equals that block's default state with
		// the META(1) property at 0; any other value of that property is refused.
		return state.func_177230_c() == FPBlocks.dirt && state.equals(state.func_177230_c().func_176223_P().func_177226_a(FPBlocks.META(1), 0));
	}
	
	protected ItemStack getSeedWithMeta()
	{
		return new ItemStack(FPItems.mendel_seed, 1, 0);
	}
	
	
	protected ItemStack getCropWithMeta()
	{
		return new ItemStack(FPItems.foods, 1, ItemMetaFood.mendel_berry.meta);
	}
	
	protected ItemStack getFlowerWithMeta()
	{
		return new ItemStack(FPItems.tools, 1, 47);
	}
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Yields by age, for example: age 5 on valid soil gives three getFlowerWithMeta stacks; a
		// mature plant on invalid soil gives three berries plus one seed; any younger plant gives
		// just one seed.
		List<ItemStack> ret = new ArrayList<ItemStack>();
        int age = this.func_185527_x(state);
        // Outside a full World the soil cannot be checked, so the plant is treated as able to stay
        // and no extra seed is added.
        boolean canStay = world instanceof World ? func_180671_f((World) world, pos, state) : true;

        boolean hit = false;
		if (age == 5)
        {
            for (int i = 0; i < 3; ++i)
            {
                ret.add(getFlowerWithMeta());
            }
            hit = true;
        }
        else if (age >= func_185526_g())
		{
			for (int i = 0; i < 3; ++i)
			{
				ret.add(getCropWithMeta());
			}
	        hit = true;
        }
		// Equivalent to !hit || !canStay: a seed comes back for unripe plants and for ripe ones
		// that have lost their soil.
		if(!hit || (hit && !canStay))
		{
			ret.add(getSeedWithMeta());
		}
		return ret;
	}
	
	@Override
    @Nullable
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
		// No single drop item is named here; the yields are the list built in getDrops.
		return null;
    }
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// Gives the seed stack whatever the age.
		return getSeedWithMeta();
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return box;
	}
	
	@Override
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
	{
		return true;
	}
	
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
    {
        func_176208_a(world, pos, state, player);
        // Replaces the plant with air; on the client side (field_72995_K true) flag 8 is added to
        // the usual 3.
        boolean ret = world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);

        if (!player.func_184812_l_() && !ret)
        {
            func_176226_b(world, pos, state, 0);
        }
        return ret;
    }
	
	private boolean willSeedHarvest(IBlockState state)
	{
        int age = func_185527_x(state);
		return age == 5 || age >= func_185526_g();
	}
    
	@Override
    public void func_176487_g(World worldIn, BlockPos pos, IBlockState state)
    {
        super.func_176487_g(worldIn, pos, state);
        // Re-read after super, since the parent call may have changed the age or replaced the
        // block, so purifyNeonSand sees the current state.
        state = worldIn.func_180495_p(pos);
        this.purifyNeonSand(worldIn, pos, state);
    }
	
	@Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
		super.func_180650_b(worldIn, pos, state, rand);
		// Same re-read as in func_176487_g, here after the parent random tick.
		state = worldIn.func_180495_p(pos);
		this.purifyNeonSand(worldIn, pos, state);
	}
	
	public void purifyNeonSand(World world, BlockPos pos, IBlockState state)
	{
		// Stops when the position no longer holds this block, for example after the parent removed
		// it.
		if(state.func_177230_c() != this)
			return;
		// Only plants at or above the maximum age convert the sand.
		if(this.func_185527_x(state) < this.func_185526_g())
			return;
		IBlockState down = world.func_180495_p(pos.func_177977_b());
		if(down.func_177230_c() == FPBlocks.neonsand)
		{
			BlockCristal.EnumCristalType type = down.func_177229_b(BlockNeonSand.type);
			// Sand that is already NEON is left alone and the mature plant stays on it; otherwise
			// the sand becomes NEON and the plant is consumed, replaced by the default state of
			// Blocks.field_150330_I.
			if(type != BlockCristal.EnumCristalType.NEON)
			{
				down = down.func_177226_a(BlockNeonSand.type, BlockCristal.EnumCristalType.NEON);
				world.func_175656_a(pos.func_177977_b(), down);
				world.func_175698_g(pos);
				world.func_175656_a(pos, Blocks.field_150330_I.func_176223_P());
			}
		}
	}
}
