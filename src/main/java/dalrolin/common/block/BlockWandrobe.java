/*
 * Defines a wardrobe storage block with twelve item variants. Each variant creates a
 * TileEntityWardrobe that is flagged as bigger or not, based on the meta. On the server,
 * right-clicking wraps that tile in an IInvWrapper of 36 or 27 slots and opens it as a chest-style
 * screen.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.block.logistic.IInvWrapper;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class BlockWandrobe extends BlockHoldingTile implements IItemMetaSubtypes
{

	public BlockWandrobe(Material material)
	{
		super(material, 11);
		this.func_149647_a(FPMain.tab_deco);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// these metas are the bigger wardrobes
		return new TileEntityWardrobe(meta==2||meta==3||meta==6||meta==7||meta==10||meta==11);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The screen opens only on the server side, while both sides return true so the click
        // counts as handled.
        if (!worldIn.field_72995_K)
        {
            TileEntityWardrobe tile = (TileEntityWardrobe) worldIn.func_175625_s(pos);
            // Bigger wardrobes get 36 slots and the rest get 27.
            IInvWrapper wrap = new IInvWrapper(tile, tile.isBigger() ? 36 : 27);
            wrap.displayText = new TextComponentTranslation("gui.fp.wandrope");
            playerIn.func_71007_a(wrap);
        }
        return true;
    }

	@Override
	public void func_149666_a(CreativeTabs tabs, NonNullList list)
	{
		for(int i=0;i<12;i++)
		{
			list.add(new ItemStack(this,1,i));
		}
	}

	@Override
	public int getMaxMetas()
	{
		return 12;
	}

	@Override
	public String getMetaName(int meta)
	{
		// Names are 1-based, so meta 0 gives wandrope_1 and meta 11 gives wandrope_12.
		return "wandrope_" + (meta + 1);
	}

}
