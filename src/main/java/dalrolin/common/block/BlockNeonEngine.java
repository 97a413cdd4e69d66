/*
 * A rotatable, non-opaque machine block drawn with ENTITYBLOCK_ANIMATED that creates a
 * TileEntityNeonEngine for each placed block.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.world.World;

public class BlockNeonEngine extends BlockRotateableTile 
{

	protected BlockNeonEngine() 
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens); 
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		// Always reported as not opaque, whatever the state.
		return false;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) 
	{
		return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntityNeonEngine();
	}
	
}
