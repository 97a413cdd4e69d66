/*
 * Builds and draws a fixed block model of sixteen boxes on a 256 by 256 texture, in which only the
 * lens and focus parts can move. The constructor places every box once, and setRotateAngle tilts
 * the few angled parts. setLaserPosition shifts Linse and Fokusmechanik vertically, and that
 * offset stays on the instance. The entity render method draws every part at one scale, so the
 * laser position must be set before it runs to show in that frame.
 */
package dalrolin.client.render.block;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Model for the deep core Miner machine.
 */
public class ModelDeepCoreMiner extends ModelBase{

	public ModelRenderer Arm;
	public ModelRenderer Kopf;
	public ModelRenderer Transformer;
	public ModelRenderer Bodenplatte;
	public ModelRenderer Bohrloch;
	public ModelRenderer Photonengenerator;
	public ModelRenderer Linse;
	public ModelRenderer Fokusmechanik;
	public ModelRenderer Sicherheitsgitter;
	public ModelRenderer Verbindung4;
	public ModelRenderer Verbindung3;
	public ModelRenderer Verbindung2;
	public ModelRenderer Verbindung1;
	public ModelRenderer Lagereinheit3;
	public ModelRenderer Lagereinheit2;
	public ModelRenderer Lagereinheit1;

	public ModelDeepCoreMiner() {
		// The texture size is set before any part exists, since each ModelRenderer takes the
		// model's texture size when it is created and no part here sets its own.
		this.field_78090_t = 256;
		this.field_78089_u = 256;
		this.Lagereinheit1 = new ModelRenderer(this, 0, 67);
		this.Lagereinheit1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Model y grows downward, so the three Lagereinheit boxes stack upward at y -18..-4,
		// -33..-19 and -48..-34, one unit apart, and share one texture patch at 0,67.
		this.Lagereinheit1.func_78790_a(-7.0F, -18.0F, -23.0F, 14, 14, 14, 0.0F);
		this.Kopf = new ModelRenderer(this, 104, 28);
		this.Kopf.func_78793_a(0.0F, -48.0F, 0.0F);
		this.Kopf.func_78790_a(-8.0F, 0.0F, -8.0F, 16, 16, 16, 0.0F);
		this.Verbindung4 = new ModelRenderer(this, 65, 73);
		this.Verbindung4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Verbindung4.func_78790_a(-9.0F, -47.0F, 14.0F, 2, 44, 4, 0.0F);
		// Half turns about X and Z map (x, y, z) to (-x, y, -z), so this box at x -9..-7, z 14..18
		// lands at x 7..9, z -18..-14, mirroring Verbindung3; the tiny Y angle barely moves it.
		this.setRotateAngle(Verbindung4, 3.141592653589793F, 8.742277657347586E-8F, 3.141592653589793F);
		this.Lagereinheit2 = new ModelRenderer(this, 0, 67);
		this.Lagereinheit2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lagereinheit2.func_78790_a(-7.0F, -33.0F, -23.0F, 14, 14, 14, 0.0F);
		this.Arm = new ModelRenderer(this, 69, 39);
		this.Arm.func_78793_a(0.0F, -22.0F, 17.0F);
		this.Arm.func_78790_a(-3.0F, -19.0F, -4.0F, 6, 22, 8, 0.0F);
		// Tilted about 0.74 radians around X at its rotation point (0, -22, 17), unlike the
		// upright parts.
		this.setRotateAngle(Arm, 0.7435722380031417F, -0.0F, 0.0F);
		this.Fokusmechanik = new ModelRenderer(this, 172, 28);
		this.Fokusmechanik.func_78793_a(0.0F, -20.0F, 0.0F);
		this.Fokusmechanik.func_78790_a(-3.0F, -18.0F, -3.0F, 6, 16, 6, 0.0F);
		this.Transformer = new ModelRenderer(this, 0, 25);
		this.Transformer.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Transformer.func_78790_a(-8.0F, -24.0F, 8.0F, 16, 24, 16, 0.0F);
		this.Verbindung1 = new ModelRenderer(this, 65, 73);
		this.Verbindung1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Verbindung1.func_78790_a(-9.0F, -47.0F, -2.0F, 2, 44, 4, 0.0F);
		this.Bodenplatte = new ModelRenderer(this, 106, 67);
		this.Bodenplatte.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bodenplatte.func_78790_a(-9.0F, -3.0F, -24.0F, 18, 3, 32, 0.0F);
		this.Bohrloch = new ModelRenderer(this, 78, 0);
		this.Bohrloch.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bohrloch.func_78790_a(-8.0F, -4.0F, -8.0F, 16, 1, 16, 0.0F);
		this.Sicherheitsgitter = new ModelRenderer(this, 86, 106);
		this.Sicherheitsgitter.func_78793_a(0.0F, 0.0F, 0.0F);
		// Spans x -8..8 and z -24..-8, one unit beyond the Lagereinheit stack on each side.
		this.Sicherheitsgitter.func_78790_a(-8.0F, -47.0F, -24.0F, 16, 44, 16, 0.0F);
		this.Lagereinheit3 = new ModelRenderer(this, 0, 67);
		this.Lagereinheit3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Lagereinheit3.func_78790_a(-7.0F, -48.0F, -23.0F, 14, 14, 14, 0.0F);
		this.Linse = new ModelRenderer(this, 67, 25);
		this.Linse.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Linse.func_78790_a(-4.0F, -22.0F, -4.0F, 8, 2, 8, 0.0F);
		this.Verbindung2 = new ModelRenderer(this, 65, 73);
		this.Verbindung2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Verbindung2.func_78790_a(-9.0F, -47.0F, -2.0F, 2, 44, 4, 0.0F);
		// Same half turn as Verbindung4: z -2..2 stays z -2..2 at x 7..9, mirroring Verbindung1.
		this.setRotateAngle(Verbindung2, 3.141592653589793F, -8.742277657347586E-8F, 3.141592653589793F);
		this.Verbindung3 = new ModelRenderer(this, 65, 73);
		this.Verbindung3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Verbindung3.func_78790_a(-9.0F, -47.0F, -18.0F, 2, 44, 4, 0.0F);
		this.Photonengenerator = new ModelRenderer(this, 148, 0);
		this.Photonengenerator.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Photonengenerator.func_78790_a(-5.0F, -32.0F, -5.0F, 10, 8, 10, 0.0F);
	}
	
	 /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only scale is used and the entity and motion arguments are ignored; no part is a child
        // of another, so each is drawn here by itself.
        this.Lagereinheit1.func_78785_a(scale);
        this.Kopf.func_78785_a(scale);
        this.Verbindung4.func_78785_a(scale);
        this.Lagereinheit2.func_78785_a(scale);
        this.Arm.func_78785_a(scale);
        this.Fokusmechanik.func_78785_a(scale);
        this.Transformer.func_78785_a(scale);
        this.Verbindung1.func_78785_a(scale);
        this.Bodenplatte.func_78785_a(scale);
        this.Bohrloch.func_78785_a(scale);
        this.Sicherheitsgitter.func_78785_a(scale);
        this.Lagereinheit3.func_78785_a(scale);
        this.Linse.func_78785_a(scale);
        this.Verbindung2.func_78785_a(scale);
        this.Verbindung3.func_78785_a(scale);
        this.Photonengenerator.func_78785_a(scale);
    }
    
    /**
     * Both parts get the same vertical offset, so they move together while the rest stays put; a
     * positive value lowers them, and the value stays until the next call.
     */
    public void setLaserPosition(float pos) {
    	this.Linse.field_82908_p = pos;
    	this.Fokusmechanik.field_82908_p = pos;
    }
}
