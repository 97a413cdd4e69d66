/*
 * Draws chests through the standard chest renderer, swapping its two normal chest textures for
 * this mod's own, and draws a default chest when given no tile entity.
 */
package dalrolin.client.render.block;

import dalrolin.common.block.TileEntityCompositeChest;

import net.minecraft.client.renderer.tileentity.TileEntityChestRenderer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;

public class RenderCompositeChest extends TileEntityChestRenderer
{
	
	public static final ResourceLocation TEXTURE_NORMAL = new ResourceLocation("fp", "textures/model/comp_normal.png");
	public static final ResourceLocation TEXTURE_NORMAL_DOUBLE = new ResourceLocation("fp", "textures/model/comp_double.png");

	
	/**
	 * A single instance, reused by every call that passes null.
	 */
	private final TileEntityCompositeChest chest = new TileEntityCompositeChest();
		
	@Override
	public void func_192841_a(TileEntityChest te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) 
	{
		// On null, the stored chest is drawn instead, with alpha forced to 1.
		if(te == null)
		{
			te = chest;
			alpha = 1;
		}
		
		
		super.func_192841_a(te, x, y, z, partialTicks, destroyStage, alpha);

	}
	
	@Override
	protected void func_147499_a(ResourceLocation location) 
	{
		// Any other location passes to super unchanged.
		if(location.func_110623_a().equals("textures/entity/chest/normal_double.png")) 
		{
			// Re-enters this method. The new path matches neither check, so the second pass goes
			// to super.
			func_147499_a(TEXTURE_NORMAL_DOUBLE);
		}
		else if(location.func_110623_a().equals("textures/entity/chest/normal.png"))
		{
			func_147499_a(TEXTURE_NORMAL);
		}
		else 
		{
			super.func_147499_a(location);
		}
	}

}
