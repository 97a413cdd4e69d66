/*
 * Rotatable syncronizer block backed by a tile that declares its own FACING property and writes
 * it, rather than the inherited facing, both in the default state and at placement. Right-clicking
 * opens its GUI when research allows, and the click is consumed either way. It appears in the
 * machines creative tab only when a mod with id "fp.wiki.exports" is loaded.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;
import dalrolin.depend.api.helper.HelperResearch;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class BlockSyncronizer extends BlockRotateableTile
{
	
	/**
	 * A different property object from the inherited facing, though both carry the name "facing".
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
	
	protected BlockSyncronizer()
	{
		super(Material.field_151573_f);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		// Without that mod loaded, the constructor sets no creative tab.
		if(Loader.isModLoaded("fp.wiki.exports"))
		{
			this.func_149647_a(FPMain.tab_maschiens);
		}
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer pl, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) 
	{
		if(HelperResearch.canOpen(pl, state))
		{
			pl.openGui(FPMain.instance, FPGuiHandler.Syncronizer, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}

	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntitySyncronizer();
	}
	
	@Override
    public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        // The facing comes from the placer's position relative to pos; the clicked side is
        // ignored.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_190914_a(pos, placer));
    }
}
