// Stand-in for Minecraft's RenderLivingBase (host, not rebuilt): poses and draws the main model with the entity's texture, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T>
{
	protected ModelBase field_77045_g;
	protected final List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

	public RenderLivingBase(RenderManager manager, ModelBase model, float shadowSize)
	{
		super(manager);
		field_77045_g = model;
	}

	@SuppressWarnings("unchecked")
	public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer)
	{
		return field_177097_h.add((LayerRenderer<T>) layer);
	}

	public ModelBase func_177087_b()
	{
		return field_77045_g;
	}

	/**
	 * Only translates the model; Minecraft's also rotates and flips it and passes real limb swing
	 * and head angles where this stub passes zero.
	 */
	public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks)
	{
		float age = entity.field_70173_aa + partialTicks, scale = 0.0625F;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		field_77045_g.func_78086_a(entity, 0F, 0F, partialTicks);
		func_110776_a(func_110775_a(entity));
		field_77045_g.func_78088_a(entity, 0F, 0F, age, 0F, 0F, scale);
		for(LayerRenderer<T> layer : field_177097_h)
			layer.func_177141_a(entity, 0F, 0F, partialTicks, age, 0F, 0F, scale);
		GL11.glPopMatrix();
	}
}
