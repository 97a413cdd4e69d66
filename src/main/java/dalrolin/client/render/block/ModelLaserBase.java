package dalrolin.client.render.block;

import net.minecraft.client.model.ModelBase;

/*
 * Common signatures of the laser models.
 */
public abstract class ModelLaserBase extends ModelBase
{
	/**
	 * Renderers aim any laser model through these calls, then render it.
	 */
	public abstract void rotateYUnit(float rot);
	public abstract void rotateXUnit(float rot);
	public abstract void render(float scale);
}
