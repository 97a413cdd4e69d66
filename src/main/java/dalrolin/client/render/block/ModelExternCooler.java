/*
 * Builds a fixed block model of a square pad, four corner posts and six stacked plates on a 128 by
 * 32 texture, with nothing that moves. The constructor places every box once, and render draws
 * them all at one scale; setRotation is only ever called with zero angles.
 */
package dalrolin.client.render.block;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelExternCooler extends ModelBase
{
	ModelRenderer CoolPad;
	ModelRenderer Fixirstab1;
	ModelRenderer Fixirstab2;
	ModelRenderer Fixirstab3;
	ModelRenderer Fixirstab4;
	ModelRenderer CoolingPlate1;
	ModelRenderer CoolingPlate2;
	ModelRenderer CoolingPlate3;
	ModelRenderer CoolingPlate4;
	ModelRenderer CoolingPlate5;
	ModelRenderer CoolingPlate6;

	public ModelExternCooler()
	{
		// The three texture offsets tile the width: the pad takes columns 0..64 (2 × (16 + 16)),
		// each post 64..72 (2 × (2 + 2)) and each plate 72..128 (2 × (14 + 14)), with heights 20,
		// 14 and 15 rows, all within 32.
		this.field_78090_t = 128;
		this.field_78089_u = 32;
		this.CoolPad = new ModelRenderer(this, 0, 0);
		this.CoolPad.func_78789_a(-8F, -4F, -8F, 16, 4, 16);
		// The pad pivots at y 24 with a box from -4 to 0, so it fills y 20..24 at the bottom of
		// the model, since y grows downward.
		this.CoolPad.func_78793_a(0F, 24F, 0F);
		this.CoolPad.func_78787_b(128,32);
		this.CoolPad.field_78809_i = true;
		this.setRotation(this.CoolPad, 0F, 0F, 0F);
		this.Fixirstab1 = new ModelRenderer(this, 64, 0);
		this.Fixirstab1.func_78789_a(-1F, -12F, -1F, 2, 12, 2);
		// Each post rises 12 from y 20, filling y 8..20 at one of the corners (±5, ±5), inside the
		// plates' x and z range of -7..7, so the posts pass through every plate.
		this.Fixirstab1.func_78793_a(-5F, 20F, 5F);
		this.Fixirstab1.func_78787_b(128,32);
		this.Fixirstab1.field_78809_i = true;
		this.setRotation(this.Fixirstab1, 0F, 0F, 0F);
		this.Fixirstab2 = new ModelRenderer(this, 64, 0);
		this.Fixirstab2.func_78789_a(-1F, -12F, -1F, 2, 12, 2);
		this.Fixirstab2.func_78793_a(5F, 20F, 5F);
		this.Fixirstab2.func_78787_b(128,32);
		this.Fixirstab2.field_78809_i = true;
		this.setRotation(this.Fixirstab2, 0F, 0F, 0F);
		this.Fixirstab3 = new ModelRenderer(this, 64, 0);
		this.Fixirstab3.func_78789_a(-1F, -12F, -1F, 2, 12, 2);
		this.Fixirstab3.func_78793_a(-5F, 20F, -5F);
		this.Fixirstab3.func_78787_b(128,32);
		this.Fixirstab3.field_78809_i = true;
		this.setRotation(this.Fixirstab3, 0F, 0F, 0F);
		this.Fixirstab4 = new ModelRenderer(this, 64, 0);
		this.Fixirstab4.func_78789_a(-1F, -12F, -1F, 2, 12, 2);
		this.Fixirstab4.func_78793_a(5F, 20F, -5F);
		this.Fixirstab4.func_78787_b(128,32);
		this.Fixirstab4.field_78809_i = true;
		this.setRotation(this.Fixirstab4, 0F, 0F, 0F);
		this.CoolingPlate1 = new ModelRenderer(this, 72, 0);
		this.CoolingPlate1.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
		// The plate pivots are 19, 9, 17, 15, 13 and 11, not in order; with 1-high boxes they fill
		// y 9..10 through 19..20 every 2 units with 1-unit gaps, the lowest resting on the pad and
		// the posts ending 1 above the top plate.
		this.CoolingPlate1.func_78793_a(0F, 19F, 0F);
		this.CoolingPlate1.func_78787_b(128,32);
		this.CoolingPlate1.field_78809_i = true;
		this.setRotation(this.CoolingPlate1, 0F, 0F, 0F);
		this.CoolingPlate2 = new ModelRenderer(this, 72, 0);
		this.CoolingPlate2.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
		this.CoolingPlate2.func_78793_a(0F, 9F, 0F);
		this.CoolingPlate2.func_78787_b(128,32);
		this.CoolingPlate2.field_78809_i = true;
		this.setRotation(this.CoolingPlate2, 0F, 0F, 0F);
		this.CoolingPlate3 = new ModelRenderer(this, 72, 0);
		this.CoolingPlate3.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
		this.CoolingPlate3.func_78793_a(0F, 17F, 0F);
		this.CoolingPlate3.func_78787_b(128,32);
		this.CoolingPlate3.field_78809_i = true;
		this.setRotation(this.CoolingPlate3, 0F, 0F, 0F);
		this.CoolingPlate4 = new ModelRenderer(this, 72, 0);
		this.CoolingPlate4.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
		this.CoolingPlate4.func_78793_a(0F, 15F, 0F);
		this.CoolingPlate4.func_78787_b(128,32);
		this.CoolingPlate4.field_78809_i = true;
		this.setRotation(this.CoolingPlate4, 0F, 0F, 0F);
		this.CoolingPlate5 = new ModelRenderer(this, 72, 0);
		this.CoolingPlate5.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
		this.CoolingPlate5.func_78793_a(0F, 13F, 0F);
		this.CoolingPlate5.func_78787_b(128,32);
		this.CoolingPlate5.field_78809_i = true;
		this.setRotation(this.CoolingPlate5, 0F, 0F, 0F);
		this.CoolingPlate6 = new ModelRenderer(this, 72, 0);
		this.CoolingPlate6.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
		this.CoolingPlate6.func_78793_a(0F, 11F, 0F);
		this.CoolingPlate6.func_78787_b(128,32);
		this.CoolingPlate6.field_78809_i = true;
		this.setRotation(this.CoolingPlate6, 0F, 0F, 0F);
	}

	/**
	 * Draws every part at the given scale; no part rotates, so no angles need setting.
	 */
	public void render(float scale)
	{
		this.CoolPad.func_78785_a(scale);
		this.Fixirstab1.func_78785_a(scale);
		this.Fixirstab2.func_78785_a(scale);
		this.Fixirstab3.func_78785_a(scale);
		this.Fixirstab4.func_78785_a(scale);
		this.CoolingPlate1.func_78785_a(scale);
		this.CoolingPlate2.func_78785_a(scale);
		this.CoolingPlate3.func_78785_a(scale);
		this.CoolingPlate4.func_78785_a(scale);
		this.CoolingPlate5.func_78785_a(scale);
		this.CoolingPlate6.func_78785_a(scale);
	}

	/**
	 * Every call passes zeros, so each part keeps its default orientation.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
