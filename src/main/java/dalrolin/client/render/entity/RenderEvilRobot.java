package dalrolin.client.render.entity;

import dalrolin.common.entity.EntityEvilRobot;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the evil robot with its thin-limbed biped model, and its armour overlay as a layer.
 */
public class RenderEvilRobot extends RenderLiving<EntityEvilRobot>
{
	/**
	 * Namespace "fp" matches FPMain.modID; the file lies under assets/fp.
	 */
	private static final ResourceLocation TEX = new ResourceLocation("fp", "textures/entity/bot.png");

	public RenderEvilRobot(RenderManager manager)
	{
		// 0.5 is the shadow radius.
		super(manager, new ModelEvilRobot(), 0.5F);
		func_177094_a(new LayerEvilRobot(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntityEvilRobot entity)
	{
		return TEX;
	}
}
