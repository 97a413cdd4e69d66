/*
 * Draws a second, slightly inflated robot model over the entity with its own overlay texture, but
 * only while the entity's state reports armour. The constructor builds that model once. Each
 * render call passes the renderer's main model to the layer model, then animates, binds the
 * overlay and draws, so the texture is bound before the draw that uses it.
 */
package dalrolin.client.render.entity;

import dalrolin.common.entity.EntityEvilRobot;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class LayerEvilRobot implements LayerRenderer<EntityEvilRobot>
{
	private static final ResourceLocation TEX_OVER = new ResourceLocation("fp","textures/entity/bot_overlay.png");
	
	
	private final RenderLivingBase<?> renderer;
	private ModelEvilRobot layerModel;
	
	public LayerEvilRobot(RenderLivingBase<?> rendererIn)
	{
		renderer = rendererIn;
		// 0.25 is handed to the biped base model as box inflation, and true keeps the base limbs
		// rather than the thin replacements.
		layerModel = new ModelEvilRobot(0.25F, true);
	}

	@Override
	public void func_177141_a(EntityEvilRobot entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if(entitylivingbaseIn.getState().hasArmor)
		{
			layerModel.func_178686_a(renderer.func_177087_b());
		    layerModel.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
		    renderer.func_110776_a(TEX_OVER);
		    layerModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}

	public boolean func_177142_b()
	{
		return true;
	}



}
