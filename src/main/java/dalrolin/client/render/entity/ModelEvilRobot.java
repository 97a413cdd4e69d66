/*
 * Builds a biped model whose limbs can be swapped for thin 2-by-12-by-2 boxes, picks a bow pose
 * for a skeleton holding a bow, and shifts a limb sideways while its transform is applied. The
 * constructor fixes the limb shapes once. The animation method sets both pose fields before
 * handing on to the base class.
 */
package dalrolin.client.render.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;

public class ModelEvilRobot extends ModelBiped
{
	public ModelEvilRobot()
	{
		this(0.0F, false);
	}

	public ModelEvilRobot(float modelSize, boolean skipArms)
	{
		super(modelSize, 0.0F, 64, 32);

		// With skipArms false, four parts are replaced. Two are pivoted at y 2 and x ±5 with
		// texture offset 40,16, and two at y 12 and x ±2 with offset 0,16. The second of each pair
		// is mirrored, so both reuse one texture patch.
		if (!skipArms)
		{
			this.field_178723_h = new ModelRenderer(this, 40, 16);
			this.field_178723_h.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, modelSize);
			this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
			this.field_178724_i = new ModelRenderer(this, 40, 16);
			this.field_178724_i.field_78809_i = true;
			this.field_178724_i.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, modelSize);
			this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
			this.field_178721_j = new ModelRenderer(this, 0, 16);
			this.field_178721_j.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, modelSize);
			this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
			this.field_178722_k = new ModelRenderer(this, 0, 16);
			this.field_178722_k.field_78809_i = true;
			this.field_178722_k.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, modelSize);
			this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
		}
	}

	/**
	 * Resets both arm poses and switches the main arm to the bow pose while a bow is held and the arms are swinging.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime)
	{
		this.field_187076_m = ModelBiped.ArmPose.EMPTY;
		this.field_187075_l = ModelBiped.ArmPose.EMPTY;

		ItemStack itemstack = entitylivingbaseIn.func_184586_b(EnumHand.MAIN_HAND);

		// The cast runs only after a bow is found, so an entity holding a bow in its main hand
		// must be an EntitySkeleton, or the cast throws.
		if (itemstack != null && itemstack.func_77973_b() == Items.field_151031_f && ((EntitySkeleton) entitylivingbaseIn).func_184725_db())
		{
			if (entitylivingbaseIn.func_184591_cq() == EnumHandSide.RIGHT)
			{
				this.field_187076_m = ModelBiped.ArmPose.BOW_AND_ARROW;
			}
			else
			{
				this.field_187075_l = ModelBiped.ArmPose.BOW_AND_ARROW;
			}
		}

		super.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
	}

	public void func_187073_a(float scale, EnumHandSide side)
	{
		float offset = side == EnumHandSide.RIGHT ? 1.0F : -1.0F;
		ModelRenderer modelrenderer = this.func_187074_a(side);
		// The shift is undone right after the transform, so the part keeps its pivot. For a part
		// at x -5 with offset 1, x is -4 during the call and -5 afterwards.
		modelrenderer.field_78800_c += offset;
		modelrenderer.func_78794_c(scale);
		modelrenderer.field_78800_c -= offset;
	}

}
