// Stand-in for Minecraft's ModelBase (host, not rebuilt): texture size for its parts and the hooks the mod's models override.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase
{
	public int field_78090_t = 64;
	public int field_78089_u = 32;
	public float field_78095_p;

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
	}

	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
	{
	}

	public void func_178686_a(ModelBase model)
	{
		// Minecraft also copies riding and child.
		field_78095_p = model.field_78095_p;
	}
}
