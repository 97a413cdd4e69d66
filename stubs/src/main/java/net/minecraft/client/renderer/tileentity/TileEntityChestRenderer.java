// Stand-in for Minecraft's TileEntityChestRenderer (host, not rebuilt): binds the single or double chest texture through func_147499_a; a chest beside one of its kind to the east or south is the drawing half of a double chest.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

public class TileEntityChestRenderer extends TileEntitySpecialRenderer<TileEntityChest>
{
	private static final ResourceLocation NORMAL = new ResourceLocation("textures/entity/chest/normal.png");
	private static final ResourceLocation DOUBLE = new ResourceLocation("textures/entity/chest/normal_double.png");

	@Override
	public void func_192841_a(TileEntityChest te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		boolean twin = false;
		if(te.func_145830_o())
		{
			if(same(te, EnumFacing.WEST) || same(te, EnumFacing.NORTH))
				return;
			twin = same(te, EnumFacing.EAST) || same(te, EnumFacing.SOUTH);
		}
		// Only binds a texture; Minecraft also draws the model and picks trapped textures.
		func_147499_a(twin ? DOUBLE : NORMAL);
	}

	private static boolean same(TileEntityChest te, EnumFacing side)
	{
		TileEntity other = te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(side));
		return other != null && other.getClass() == te.getClass();
	}
}
