// Stand-in for Minecraft's ModelBiped (host, not rebuilt): head, body, two arms and two legs (4 wide) on a skin texture; an arm in bow pose is raised forward.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHandSide;

public class ModelBiped extends ModelBase
{
	public ModelRenderer field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k;
	public ArmPose field_187075_l = ArmPose.EMPTY;
	public ArmPose field_187076_m = ArmPose.EMPTY;

	public ModelBiped(float size, float yOffset, int texW, int texH)
	{
		field_78090_t = texW;
		field_78089_u = texH;
		field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, size, 0, yOffset);
		field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, size, 0, yOffset);
		field_178723_h = part(40, 16, -3, -2, -2, 4, 12, 4, size, -5, 2 + yOffset);
		field_178724_i = part(40, 16, -1, -2, -2, 4, 12, 4, size, 5, 2 + yOffset);
		field_178724_i.field_78809_i = true;
		field_178721_j = part(0, 16, -2, 0, -2, 4, 12, 4, size, -2, 12 + yOffset);
		field_178722_k = part(0, 16, -2, 0, -2, 4, 12, 4, size, 2, 12 + yOffset);
		field_178722_k.field_78809_i = true;
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float size, float px, float py)
	{
		ModelRenderer r = new ModelRenderer(this, u, v);
		r.func_78790_a(x, y, z, w, h, d, size);
		r.func_78793_a(px, py, 0);
		return r;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Minecraft sets every part's angles from limb swing, head turn and age; this stub sets
		// only each arm's X angle: -π/2 for a bow pose, otherwise zero.
		field_178723_h.field_78795_f = field_187076_m == ArmPose.BOW_AND_ARROW ? (float) -Math.PI / 2 : 0F;
		field_178724_i.field_78795_f = field_187075_l == ArmPose.BOW_AND_ARROW ? (float) -Math.PI / 2 : 0F;
		for(ModelRenderer r : new ModelRenderer[] {field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k})
			r.func_78785_a(scale);
	}

	@Override
	public void func_178686_a(ModelBase model)
	{
		super.func_178686_a(model);
		if(model instanceof ModelBiped)
		{
			field_187075_l = ((ModelBiped) model).field_187075_l;
			field_187076_m = ((ModelBiped) model).field_187076_m;
		}
	}

	public void func_187073_a(float scale, EnumHandSide side)
	{
		func_187074_a(side).func_78794_c(scale);
	}

	protected ModelRenderer func_187074_a(EnumHandSide side)
	{
		return side == EnumHandSide.LEFT ? field_178724_i : field_178723_h;
	}

	public enum ArmPose
	{
		EMPTY, BOW_AND_ARROW
	}
}
