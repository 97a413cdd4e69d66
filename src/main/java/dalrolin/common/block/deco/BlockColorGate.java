/*
 * A metal gate that opens away from the player who clicks it and also follows redstone, keeping
 * facing, OPEN and POWERED in 4 bits of metadata. When closed it collides as a box 1.5 blocks
 * tall; when open it has no collision. Colour is handled by swapping blocks: the plain metal gate
 * becomes the coloured gate indexed by the dye, keeping facing, OPEN and POWERED, and any coloured
 * gate turns back into the plain metal gate's default state.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@IBlockColorAble.OnlyDefaultState
public class BlockColorGate extends BlockHorizontal implements IBlockColorAble
{

    public static final PropertyBool OPEN = PropertyBool.func_177716_a("open");
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
    /**
     * Thin slabs from 0.375 to 0.625 across the middle, one block tall; used for the outline box.
     */
    protected static final AxisAlignedBB AABB_COLLIDE_ZAXIS = new AxisAlignedBB(0.0D, 0.0D, 0.375D, 1.0D, 1.0D, 0.625D);
    protected static final AxisAlignedBB AABB_COLLIDE_XAXIS = new AxisAlignedBB(0.375D, 0.0D, 0.0D, 0.625D, 1.0D, 1.0D);
    /**
     * The same slabs but 1.5 tall; used for collision while closed, so the gate stands higher than
     * a full block.
     */
    protected static final AxisAlignedBB AABB_CLOSED_SELECTED_ZAXIS = new AxisAlignedBB(0.0D, 0.0D, 0.375D, 1.0D, 1.5D, 0.625D);
    protected static final AxisAlignedBB AABB_CLOSED_SELECTED_XAXIS = new AxisAlignedBB(0.375D, 0.0D, 0.0D, 0.625D, 1.5D, 1.0D);

    public BlockColorGate()
    {
        super(Material.field_151573_f);
        // A fresh gate is closed and unpowered.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(OPEN, false).func_177226_a(POWERED, false));
        this.func_149647_a(FPMain.tab_deco);
    }
    
   
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) 
	{
		state = this.func_176221_a(state, source, pos);
		// getActualState adds nothing here, so the box depends only on the stored facing: an
		// X-axis facing gets the X slab.
		return state.func_177229_b(field_185512_D).func_176740_k() == EnumFacing.Axis.X ? AABB_COLLIDE_XAXIS : AABB_COLLIDE_ZAXIS;
	}
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) 
	{
		return state;
	}
	
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot) 
	{
		// Rotation turns only the facing; OPEN and POWERED stay as they are.
		return state.func_177226_a(field_185512_D, rot.func_185831_a(state.func_177229_b(field_185512_D)));
	}
	
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) 
	{
		// Mirroring is done as the rotation that the mirror maps the current facing to.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_185512_D)));
	}
	

    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // Placement is refused unless the block below has a solid material; only then do the usual
        // checks run.
        return worldIn.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a() ? super.func_176196_c(worldIn, pos) : false;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        // Open gives Block's empty box, so entities pass through; closed gives the tall slab for
        // the facing's axis.
        return blockState.func_177229_b(OPEN) ? field_185506_k : (blockState.func_177229_b(field_185512_D).func_176740_k() == EnumFacing.Axis.Z ? AABB_CLOSED_SELECTED_ZAXIS : AABB_CLOSED_SELECTED_XAXIS);
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    /**
     * Checks if an IBlockState represents a block that is opaque and a full cube.
     */
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    /**
     * An open gate can be walked through.
     */
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos)
    {
        return worldIn.func_180495_p(pos).func_177229_b(OPEN);
    }

    public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        // Facing comes from the placer's horizontal facing, and the gate always starts closed and
        // unpowered.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO()).func_177226_a(OPEN, false).func_177226_a(POWERED, false);
    }

    /**
     * Called when the block is right clicked by a player.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        if (state.func_177229_b(OPEN))
        {
            state = state.func_177226_a(OPEN, false);
            // Flag 10 sends the change to clients and forces a prompt re-render, without a
            // neighbour update.
            worldIn.func_180501_a(pos, state, 10);
        }
        else
        {
            // open away from the player
            EnumFacing playerFacing = EnumFacing.func_176733_a(playerIn.field_70177_z);
            // e.g. player facing north, gate facing south: the gate is turned to face north before
            // opening, so it swings away; any other facing is kept.
            if (state.func_177229_b(field_185512_D) == playerFacing.func_176734_d())
            {
                state = state.func_177226_a(field_185512_D, playerFacing);
            }
            state = state.func_177226_a(OPEN, true);
            worldIn.func_180501_a(pos, state, 10);
        }
        // The event id follows the new OPEN value: 1008 after opening, 1014 after closing.
        worldIn.func_180498_a(playerIn, state.func_177229_b(OPEN) ? 1008 : 1014, pos, 0);
        return true;
    }

    /**
     * Called when a neighboring block changes.
     */
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        if (!worldIn.field_72995_K)
        {
            // Power reaching the gate from any side counts.
            boolean powered = worldIn.func_175640_z(pos);

            // React when powered or when the changed neighbour's default state passes the
            // check.
            if (powered || blockIn.func_176223_P().func_185897_m())
            {
                // The gate opens only when power rises while it is closed, and closes only when
                // power falls while it is open. Otherwise POWERED just records the power, so a gate
                // closed by hand stays closed while the power stays on.
                if (powered && !state.func_177229_b(OPEN) && !state.func_177229_b(POWERED))
                {
                    worldIn.func_180501_a(pos, state.func_177226_a(OPEN, true).func_177226_a(POWERED, true), 2);
                    worldIn.func_180498_a(null, 1008, pos, 0);
                }
                else if (!powered && state.func_177229_b(OPEN) && state.func_177229_b(POWERED))
                {
                    worldIn.func_180501_a(pos, state.func_177226_a(OPEN, false).func_177226_a(POWERED, false), 2);
                    worldIn.func_180498_a(null, 1014, pos, 0);
                }
                else if (powered != state.func_177229_b(POWERED))
                {
                    // Flag 2 sends the change to clients without notifying neighbours, so updating
                    // POWERED does not trigger this method again.
                    worldIn.func_180501_a(pos, state.func_177226_a(POWERED, powered), 2);
                }
            }
        }
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
	@Override
    public IBlockState func_176203_a(int meta)
    {
        // The low two bits give the horizontal facing, bit 4 OPEN, bit 8 POWERED: meta 13 = 8 + 4
        // + 1 is horizontal index 1 (west), open and powered.
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta)).func_177226_a(OPEN, (meta & 4) != 0).func_177226_a(POWERED, (meta & 8) != 0);
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
	@Override
    public int func_176201_c(IBlockState state)
    {
        // Inverse of getStateFromMeta: west, open and powered gives 1 | 4 | 8 = 13, which reads
        // back to the same state.
        int i = 0;
        i = i | state.func_177229_b(field_185512_D).func_176736_b();

        if (state.func_177229_b(POWERED))
        {
            i |= 8;
        }

        if (state.func_177229_b(OPEN))
        {
            i |= 4;
        }

        return i;
    }

    protected BlockStateContainer func_180661_e()
    {
        // All three properties fit in metadata, so nothing is left for getActualState to work out.
        return new BlockStateContainer(this, new IProperty[] { field_185512_D, OPEN, POWERED });
    }
    
	@Override
	public IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor col)
	{
		if(this == FPBlocks.metalGate)
		{
			// The coloured gates are indexed by the dye's metadata, e.g. red (14) selects
			// colorGates[14].
			Block b = FPBlocks.colorGates[col.func_176765_a()];
			return b.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D)).func_177226_a(OPEN, state.func_177229_b(OPEN)).func_177226_a(POWERED, state.func_177229_b(POWERED));
		}
		// Gates that are already coloured are not recoloured; their state comes back unchanged.
		return state;
	}

	@Override
	public IBlockState removeColor(World w, BlockPos pos, IBlockState state)
	{
		if(this != FPBlocks.metalGate)
		{
			// Facing, OPEN and POWERED are not copied, so the result takes the default state's
			// facing and is closed and unpowered.
			return FPBlocks.metalGate.func_176223_P();
		}
		return state;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) 
	{
		// Every face is drawn whatever the neighbours are.
		return true;
	}
}
