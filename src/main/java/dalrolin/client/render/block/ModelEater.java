/*
 * Builds a model with a turning head from fourteen boxes on a 64 by 64 texture, and fills in the
 * yaw, pitch and draw calls of ModelLaserBase. Sockel never moves. rotateYUnit turns the other
 * thirteen parts about the vertical axis through x = 0, z = 0, and rotateXUnit tilts only the
 * eight head parts about a horizontal axis at y -10. Both write angles that stay on the instance,
 * so a caller sets them before render draws all parts at one scale. No part is a child of another,
 * so each head part carries its yaw and pitch itself.
 */
package dalrolin.client.render.block;

import net.minecraft.client.model.ModelRenderer;

public class ModelEater extends ModelLaserBase
{
    ModelRenderer Sockel;
    ModelRenderer RotationsfussSockel;
    ModelRenderer Stutze1;
    ModelRenderer Stutze2;
    ModelRenderer RotationsAchshalter1;
    ModelRenderer RotationsAchshalter2;
    ModelRenderer Laserkorper;
    ModelRenderer Laserschaft;
    ModelRenderer Laserfront1;
    ModelRenderer Laserfront2;
    ModelRenderer Lasermitte1;
    ModelRenderer Lasermitte2;
    ModelRenderer Lasertop;
    ModelRenderer LaserkorperHinten;

    public ModelEater()
    {
        // The texture size is set first so that each part created below picks up 64 by 64.
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        //Sockel and the base Ring
        this.Sockel = new ModelRenderer(this, 0, 42);
        this.Sockel.func_78789_a(-8, 0, -8, 16, 6, 16);
        this.Sockel.func_78793_a(0, 0, 0);
        this.Sockel.func_78787_b(field_78090_t, field_78089_u);
        // Mirror flips how the texture is laid on the box, and every part here sets it.
        this.Sockel.field_78809_i = true;
        this.setRotation(Sockel, 0, 0, 0);
        this.RotationsfussSockel = new ModelRenderer(this, 0, 28);
        this.RotationsfussSockel.func_78789_a(-6, 0, -6, 12, 2, 12);
        // Sockel fills y 0..6, and this 2-high box pivoting at y -2 fills y -2..0, resting right
        // on top of it because model y grows downward.
        this.RotationsfussSockel.func_78793_a(0, -2, 0);
        this.RotationsfussSockel.func_78787_b(64, 64);
        this.RotationsfussSockel.field_78809_i = true;
        this.setRotation(RotationsfussSockel, 0, 0, 0);
        
        //Gently Hold the other part, with these arms
        this.Stutze1 = new ModelRenderer(this, 48, 32);
        // The two supports reach from y -2 up to -8 at x 3..4 and -4..-3, ending where the axle
        // holders at y -12..-8 begin.
        this.Stutze1.func_78789_a(3, -6, -2, 1, 6, 4);
        this.Stutze1.func_78793_a(0, -2, 0);
        this.Stutze1.func_78787_b(64, 64);
        this.Stutze1.field_78809_i = true;
        this.setRotation(Stutze1, 0, 0, 0);
        this.Stutze2 = new ModelRenderer(this, 48, 32);
        this.Stutze2.func_78789_a(-4, -6, -2, 1, 6, 4);
        this.Stutze2.func_78793_a(0, -2, 0);
        this.Stutze2.func_78787_b(64, 64);
        this.Stutze2.field_78809_i = true;
        this.setRotation(Stutze2, 0, 0, 0);
        
       //Turn around!
        this.RotationsAchshalter1 = new ModelRenderer(this, 34, 11);
        // The holders sit at x 2..5 and -5..-2, with boxes y -2..2 centered on the pitch pivot (0,
        // -10, 0); they take yaw but never pitch.
        this.RotationsAchshalter1.func_78789_a(2, -2, -2, 3, 4, 4);
        this.RotationsAchshalter1.func_78793_a(0, -10, 0);
        this.RotationsAchshalter1.func_78787_b(64, 64);
        this.RotationsAchshalter1.field_78809_i = true;
        this.setRotation(RotationsAchshalter1, 0, 0, 0);
        this.RotationsAchshalter2 = new ModelRenderer(this, 34, 11);
        this.RotationsAchshalter2.func_78789_a(-5, -2, -2, 3, 4, 4);
        this.RotationsAchshalter2.func_78793_a(0, -10, 0);
        this.RotationsAchshalter2.func_78787_b(64, 64);
        this.RotationsAchshalter2.field_78809_i = true;
        this.setRotation(RotationsAchshalter2, 0, 0, 0);
        
        // Now we move on the real business
        this.Laserkorper = new ModelRenderer(this, 0, 14);
        this.Laserkorper.func_78789_a(-2, -3, -4, 4, 6, 8);
        // Every head part shares the pivot (0, -10, 0), so rotateXUnit tilts them as one rigid
        // group about the axis through the holders; negative z is the front, where Laserschaft and
        // the tips reach out to z -12.
        this.Laserkorper.func_78793_a(0, -10, 0);
        this.Laserkorper.func_78787_b(64, 64);
        this.Laserkorper.field_78809_i = true;
        this.setRotation(Laserkorper, 0, 0, 0);
        this.Laserschaft = new ModelRenderer(this, 30, 19);
        this.Laserschaft.func_78789_a(-1.5F, -2.5F, -10, 3, 3, 6);
        this.Laserschaft.func_78793_a(0, -10, 0);
        this.Laserschaft.func_78787_b(64, 64);
        this.Laserschaft.field_78809_i = true;
        this.setRotation(Laserschaft, 0, 0, 0);
        this.Laserfront1 = new ModelRenderer(this, 48, 28);
        this.Laserfront1.func_78789_a(1.5F, 0, -11, 1, 1, 3);
        this.Laserfront1.func_78793_a(0, -10, 0);
        this.Laserfront1.func_78787_b(64, 64);
        this.Laserfront1.field_78809_i = true;
        this.setRotation(Laserfront1, 0, 0, 0);
        this.Laserfront2 = new ModelRenderer(this, 48, 28);
        this.Laserfront2.func_78789_a(-2.5F, 0, -11, 1, 1, 3);
        this.Laserfront2.func_78793_a(0, -10, 0);
        this.Laserfront2.func_78787_b(64, 64);
        this.Laserfront2.field_78809_i = true;
        this.setRotation(Laserfront2, 0, 0, 0);
        this.Lasermitte1 = new ModelRenderer(this, 48, 21);
        this.Lasermitte1.func_78789_a(1.5F, -3, -12, 1, 3, 4);
        this.Lasermitte1.func_78793_a(0, -10, 0);
        this.Lasermitte1.func_78787_b(64, 64);
        this.Lasermitte1.field_78809_i = true;
        this.setRotation(Lasermitte1, 0, 0, 0);
        this.Lasermitte2 = new ModelRenderer(this, 48, 21);
        this.Lasermitte2.func_78789_a(-2.5F, -3, - 12, 1, 3, 4);
        this.Lasermitte2.func_78793_a(0, -10, 0);
        this.Lasermitte2.func_78787_b(64, 64);
        this.Lasermitte2.field_78809_i = true;
        this.setRotation(Lasermitte2, 0, 0, 0);
        this.Lasertop = new ModelRenderer(this, 48, 16);
        this.Lasertop.func_78789_a(-1.5F, -3, -12, 3, 1, 4);
        this.Lasertop.func_78793_a(0, -10, 0);
        this.Lasertop.func_78787_b(64, 64);
        this.Lasertop.field_78809_i = true;
        this.setRotation(Lasertop, 0, 0, 0);
        
        this.LaserkorperHinten = new ModelRenderer(this, 0, 2);
        this.LaserkorperHinten.func_78789_a(-1, -4, -1, 2, 6, 6);
        this.LaserkorperHinten.func_78793_a(0, -10, 0);
        this.LaserkorperHinten.func_78787_b(64, 64);
        this.LaserkorperHinten.field_78809_i = true;
        this.setRotation(LaserkorperHinten, 0, 0, 0);
    }

	@Override
	public void rotateYUnit(float rot) {
		// Sockel is left out, so it stays fixed while the rest spins; every part pivots on x = 0,
		// z = 0, so their differing pivot heights do not change the yaw.
		RotationsfussSockel.field_78796_g = rot;
        Stutze1.field_78796_g = rot;
        Stutze2.field_78796_g = rot;
        RotationsAchshalter1.field_78796_g = rot;
        RotationsAchshalter2.field_78796_g = rot;
        Laserkorper.field_78796_g = rot;
        Laserschaft.field_78796_g = rot;
        Laserfront1.field_78796_g = rot;
        Laserfront2.field_78796_g = rot;
        Lasermitte1.field_78796_g = rot;
        Lasermitte2.field_78796_g = rot;
        Lasertop.field_78796_g = rot;
        LaserkorperHinten.field_78796_g = rot;
	}
	
	
	@Override
	public void rotateXUnit(float rot) {
        // Only the head parts take pitch, while the supports and holders keep a zero X angle.
        // ModelRenderer applies a part's X turn to its box before the Y turn, so a pitched head
        // still follows the yaw set by rotateYUnit.
        Laserkorper.field_78795_f = rot;
        Laserschaft.field_78795_f = rot;
        Laserfront1.field_78795_f = rot;
        Laserfront2.field_78795_f = rot;
        Lasermitte1.field_78795_f = rot;
        Lasermitte2.field_78795_f = rot;
        Lasertop.field_78795_f = rot;
        LaserkorperHinten.field_78795_f = rot;
	}
    
    @Override
    public void render(float scale) 
    {
        // Draw order follows the declarations, and the angles last set by rotateYUnit and
        // rotateXUnit are used as they stand.
        this.Sockel.func_78785_a(scale);
        this.RotationsfussSockel.func_78785_a(scale);
        this.Stutze1.func_78785_a(scale);
        this.Stutze2.func_78785_a(scale);
        this.RotationsAchshalter1.func_78785_a(scale);
        this.RotationsAchshalter2.func_78785_a(scale);
        this.Laserkorper.func_78785_a(scale);
        this.Laserschaft.func_78785_a(scale);
        this.Laserfront1.func_78785_a(scale);
        this.Laserfront2.func_78785_a(scale);
        this.Lasermitte1.func_78785_a(scale);
        this.Lasermitte2.func_78785_a(scale);
        this.Lasertop.func_78785_a(scale);
        this.LaserkorperHinten.func_78785_a(scale);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        // Every call passes zeros, so this only makes the starting angles explicit.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
