/*
 * Defines a model of 22 boxes on a 128-by-128 texture and draws them all at one scale. The
 * constructor gives each part a texture offset, a pivot and a box, and gives some parts a
 * rotation. No part is attached to another, so each one is placed only by its own pivot and box,
 * and moving one never moves the rest.
 */
package dalrolin.client.render.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelForstmaster extends ModelBase
{
	public ModelRenderer Ramen1;
	public ModelRenderer Ramen2;
	public ModelRenderer Ramen3;
	public ModelRenderer Ramen6;
	public ModelRenderer Sagearm2;
	public ModelRenderer Sagearm1;
	public ModelRenderer Triebwerk2;
	public ModelRenderer Triebwerk1;
	public ModelRenderer Ramen52;
	public ModelRenderer Ramen5;
	public ModelRenderer Ramen4;
	public ModelRenderer Ramen42;
	public ModelRenderer Sagekasten134;
	public ModelRenderer Sagekasten212;
	public ModelRenderer Kopf;
	public ModelRenderer Sezlingsbox;
	public ModelRenderer Luke1;
	public ModelRenderer Luke2;
	public ModelRenderer Sageblatt1;
	public ModelRenderer Sageblatt2;
	public ModelRenderer Sageblatt3;
	public ModelRenderer Sageblatt4;
	
	public ModelForstmaster() {
		field_78090_t = 128;
		field_78089_u = 128;

		// Sagekasten134 and Sagekasten212 are a mirrored pair. Their pivots are at x -2 and 2,
		// their boxes reach 5 units outward, and their yaws of -π/4 and +π/4 splay them to either
		// side.
		Sagekasten134 = new ModelRenderer(this, 0, 28);
		Sagekasten134.func_78793_a(-2.0F, 8.0F, -6.0F);
		Sagekasten134.func_78790_a(-5.0F, -1.0F, -3.0F, 5, 3, 3, 0.0F);
		setRotateAngle(Sagekasten134, 0.0F, -0.7853982F, 0.0F);
		Ramen2 = new ModelRenderer(this, 22, 10);
		Ramen2.func_78793_a(0.0F, 0.0F, 0.0F);
		Ramen2.func_78790_a(4.0F, 5.0F, -5.0F, 1, 2, 8, 0.0F);
		// These angles are near 1e-16 radians, so Ramen2 is in effect unrotated. With its pivot at
		// the origin, the box alone places it: x 4 to 5, y 5 to 7, z -5 to 3.
		setRotateAngle(Ramen2, 5.8906223e-16F, 3.4103603e-16F, -4.6504915e-16F);
		// Ramen4, Ramen5, Ramen42 and Ramen52 share texture offset 41,3 and the same 1-by-3-by-3
		// box. They differ only in x start (1, -2, 4, -5).
		Ramen4 = new ModelRenderer(this, 41, 3);
		Ramen4.func_78793_a(0.0F, 0.0F, 0.0F);
		Ramen4.func_78790_a(1.0F, 4.5F, 3.0F, 1, 3, 3, 0.0F);
		Sageblatt3 = new ModelRenderer(this, 47, 17);
		Sageblatt3.func_78793_a(-3.5F, 9.0F, -11.0F);
		Sageblatt3.func_78790_a(-1.5F, -0.6F, -1.5F, 3, 1, 3, 0.0F);
		Sagearm2 = new ModelRenderer(this, 29, 21);
		Sagearm2.func_78793_a(3.0F, 6.0F, -4.0F);
		Sagearm2.func_78790_a(0.0F, 0.0F, -1.0F, 1, 6, 2, 0.0F);
		// -1.0828271 radians is about 62 degrees of pitch about the pivot at y 6, z -4. Sagearm1
		// uses the same angle.
		setRotateAngle(Sagearm2, -1.0828271F, 2.480262e-16F, 0.0F);
		Ramen5 = new ModelRenderer(this, 41, 3);
		Ramen5.func_78793_a(0.0F, 0.0F, 0.0F);
		Ramen5.func_78790_a(-2.0F, 4.5F, 3.0F, 1, 3, 3, 0.0F);
		// Luke1 and Luke2 each cover half of a 6-by-6 plate at y 7.5. Luke1 spans x -3 to 0, and
		// Luke2, from pivot 3 with box start -3, spans x 0 to 3. Both reach z -3 to 3.
		Luke1 = new ModelRenderer(this, 0, 17);
		Luke1.func_78793_a(-3.0F, 7.5F, 0.0F);
		Luke1.func_78790_a(0.0F, 0.0F, -3.0F, 3, 1, 6, 0.0F);
		Ramen6 = new ModelRenderer(this, 52, 4);
		Ramen6.func_78793_a(0.0F, 0.0F, 0.0F);
		Ramen6.func_78790_a(-1.0F, 5.0F, 4.0F, 2, 2, 1, 0.0F);
		Ramen42 = new ModelRenderer(this, 41, 3);
		Ramen42.func_78793_a(0.0F, 0.0F, 0.0F);
		Ramen42.func_78790_a(4.0F, 4.5F, 3.0F, 1, 3, 3, 0.0F);
		Sageblatt2 = new ModelRenderer(this, 47, 17);
		Sageblatt2.func_78793_a(3.5F, 8.0F, -11.0F);
		Sageblatt2.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 1, 3, 0.0F);
		setRotateAngle(Sageblatt2, 0.0F, 0.7853982F, 0.0F);
		Ramen52 = new ModelRenderer(this, 41, 3);
		Ramen52.func_78793_a(0.0F, 0.0F, 0.0F);
		Ramen52.func_78790_a(-5.0F, 4.5F, 3.0F, 1, 3, 3, 0.0F);
		Sagekasten212 = new ModelRenderer(this, 0, 28);
		Sagekasten212.func_78793_a(2.0F, 8.0F, -6.0F);
		Sagekasten212.func_78790_a(0.0F, -1.0F, -3.0F, 5, 3, 3, 0.0F);
		setRotateAngle(Sagekasten212, 0.0F, 0.7853982F, 0.0F);
		Sagearm1 = new ModelRenderer(this, 29, 21);
		Sagearm1.func_78793_a(-3.0F, 6.0F, -4.0F);
		Sagearm1.func_78790_a(-1.0F, 0.0F, -1.0F, 1, 6, 2, 0.0F);
		setRotateAngle(Sagearm1, -1.0828271F, 2.480262e-16F, 0.0F);
		Kopf = new ModelRenderer(this, 25, 0);
		Kopf.func_78793_a(0.0F, 0.0F, 0.0F);
		Kopf.func_78790_a(-2.0F, 4.0F, -8.0F, 4, 4, 4, 0.0F);
		Ramen1 = new ModelRenderer(this, 22, 10);
		Ramen1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ramen1.func_78790_a(-5.0F, 5.0F, -5.0F, 1, 2, 8, 0.0F);
		Luke2 = new ModelRenderer(this, 0, 17);
		Luke2.func_78793_a(3.0F, 7.5F, -3.0F);
		Luke2.func_78790_a(-3.0F, 0.0F, 0.0F, 3, 1, 6, 0.0F);
		Triebwerk2 = new ModelRenderer(this, 51, 11);
		Triebwerk2.func_78793_a(-3.0F, 6.0F, 4.0F);
		Triebwerk2.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
		setRotateAngle(Triebwerk2, 0.7853982F, 4.960524e-16F, -3.7203932e-16F);
		Triebwerk1 = new ModelRenderer(this, 51, 11);
		Triebwerk1.func_78793_a(3.0F, 6.0F, 4.0F);
		Triebwerk1.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
		setRotateAngle(Triebwerk1, 0.7853982F, 4.960524e-16F, -3.7203932e-16F);
		// Pivot y 2 plus box y 0 to 6 puts Sezlingsbox at y 2 to 8, centred on x and z.
		Sezlingsbox = new ModelRenderer(this, 0, 0);
		Sezlingsbox.func_78793_a(0.0F, 2.0F, 0.0F);
		Sezlingsbox.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 6, 8, 0.0F);
		Ramen3 = new ModelRenderer(this, 41, 0);
		Ramen3.func_78793_a(0.0F, 0.0F, 0.0F);
		Ramen3.func_78790_a(-4.0F, 5.0F, -5.0F, 8, 2, 1, 0.0F);
		// Sageblatt2 and Sageblatt4 sit at y 8 with a 45-degree yaw. Sageblatt1 and Sageblatt3 sit
		// at y 8.4 with no rotation.
		Sageblatt4 = new ModelRenderer(this, 47, 17);
		Sageblatt4.func_78793_a(-3.5F, 8.0F, -11.0F);
		Sageblatt4.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 1, 3, 0.0F);
		setRotateAngle(Sageblatt4, 0.0F, 0.7853982F, 0.0F);
		Sageblatt1 = new ModelRenderer(this, 47, 17);
		Sageblatt1.func_78793_a(3.5F, 9.0F, -11.0F);
		Sageblatt1.func_78790_a(-1.5F, -0.6F, -1.5F, 3, 1, 3, 0.0F);
	}

	/**
	 * Every part is listed here, because a part left out of this list is never drawn. The scale is
	 * passed unchanged to each part.
	 */
	public void render(float scale) {
		Sagekasten134.func_78785_a(scale);
		Ramen2.func_78785_a(scale);
		Ramen4.func_78785_a(scale);
		Sageblatt3.func_78785_a(scale);
		Sagearm2.func_78785_a(scale);
		Ramen5.func_78785_a(scale);
		Luke1.func_78785_a(scale);
		Ramen6.func_78785_a(scale);
		Ramen42.func_78785_a(scale);
		Sageblatt2.func_78785_a(scale);
		Ramen52.func_78785_a(scale);
		Sagekasten212.func_78785_a(scale);
		Sagearm1.func_78785_a(scale);
		Kopf.func_78785_a(scale);
		Ramen1.func_78785_a(scale);
		Luke2.func_78785_a(scale);
		Triebwerk2.func_78785_a(scale);
		Triebwerk1.func_78785_a(scale);
		Sezlingsbox.func_78785_a(scale);
		Ramen3.func_78785_a(scale);
		Sageblatt4.func_78785_a(scale);
		Sageblatt1.func_78785_a(scale);
	}
	
	/**
	 * Overwrites all three angles, in radians, rather than adding to them. A later call replaces
	 * any earlier rotation of the same part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
