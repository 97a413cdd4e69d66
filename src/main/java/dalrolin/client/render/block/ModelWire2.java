/*
 * Builds a block model made of a central cube and six cable arms, one for each axis direction,
 * then draws its parts on request. The constructor creates every part once with fixed geometry and
 * angles. After that, only the low flag changes. Callers draw the cube with renderBody and each
 * arm with its own renderWireN, so any subset of arms can be shown. Each arm is one Kabel part
 * plus four Fixirung parts, and all draws use the scale given to the constructor.
 */
package dalrolin.client.render.block;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelWire2 extends ModelBase {
	/**
	 * Central cube of the model. It is never rotated and takes its texture from offset (0,14).
	 */
	ModelRenderer Block;
	/**
	 * Each Kabel field is drawn by the renderWireN method of the same number, together with the
	 * four Fixirung fields whose trailing digit matches.
	 */
	ModelRenderer Kabel1;
	ModelRenderer Fixirung1x1;
	ModelRenderer Fixirung2x1;
	ModelRenderer Fixirung3x1;
	ModelRenderer Fixirung4x1;
	ModelRenderer Kabel2;
	ModelRenderer Fixirung1x2;
	ModelRenderer Fixirung2x2;
	ModelRenderer Fixirung3x2;
	ModelRenderer Fixirung4x2;
	ModelRenderer Kabel3;
	ModelRenderer Fixirung1x3;
	ModelRenderer Fixirung2x3;
	ModelRenderer Fixirung3x3;
	ModelRenderer Fixirung4x3;
	ModelRenderer Kabel4;
	ModelRenderer Fixirung1x4;
	ModelRenderer Fixirung2x4;
	ModelRenderer Fixirung3x4;
	ModelRenderer Fixirung4x4;
	ModelRenderer Kabel5;
	ModelRenderer Fixirung1x5;
	ModelRenderer Fixirung2x5;
	ModelRenderer Fixirung3x5;
	ModelRenderer Fixirung4x5;
	ModelRenderer Kabel6;
	ModelRenderer Fixirung1x6;
	ModelRenderer Fixirung2x6;
	ModelRenderer Fixirung3x6;
	ModelRenderer Fixirung4x6;
	/**
	 * Passed to every draw call. Only the constructor assigns it, so it stays fixed for the
	 * model's lifetime.
	 */
	float scale;
	/**
	 * False until setDistanceModel is called. While true, each renderWireN draws its Kabel part
	 * only.
	 */
	boolean low;

	/**
	 * Every part is built with the same call sequence. The five parts of one arm share a pivot
	 * triple and a first float (-7.5 or -8.5), so moving an arm means editing all five together.
	 */
	public ModelWire2(float scale) {
		// The 64 and 32 set here are repeated on every part below, so a change must be made in all
		// of them.
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.scale = scale;

		// The two ints select the part's texture region. All Kabel parts share (0,0) and all
		// Fixirung parts share (0,10).
		this.Block = new ModelRenderer(this, 0, 14);
		this.Block.func_78789_a(-3.5F, -3.5F, -3.5F, 7, 7, 7);
		this.Block.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Block.func_78787_b(64, 32);
		this.Block.field_78809_i = true;
		setRotation(this.Block, 0.0F, 0.0F, 0.0F);

		// Arm 1 pivots at (0, 11, 0) and is turned a quarter turn (π/2) about z, so it runs along
		// the positive y side. Arm 6 mirrors it at y = -11.
		this.Kabel1 = new ModelRenderer(this, 0, 0);
		this.Kabel1.func_78789_a(-7.5F, -2.5F, -2.5F, 16, 5, 5);
		this.Kabel1.func_78793_a(0.0F, 11.0F, 0.0F);
		this.Kabel1.func_78787_b(64, 32);
		this.Kabel1.field_78809_i = true;
		setRotation(this.Kabel1, 0.0F, 0.0F, 1.570796F);

		// An arm's four Fixirung parts have identical sizes and differ only in their first angle:
		// 0, π, π/2 and -π/2. This spaces them a quarter turn apart around the arm, on top of the
		// arm's own rotation.
		this.Fixirung1x1 = new ModelRenderer(this, 0, 10);
		this.Fixirung1x1.func_78789_a(-7.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung1x1.func_78793_a(0.0F, 11.0F, 0.0F);
		this.Fixirung1x1.func_78787_b(64, 32);
		this.Fixirung1x1.field_78809_i = true;
		setRotation(this.Fixirung1x1, 0.0F, 0.0F, 1.570796F);

		this.Fixirung2x1 = new ModelRenderer(this, 0, 10);
		this.Fixirung2x1.func_78789_a(-7.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung2x1.func_78793_a(0.0F, 11.0F, 0.0F);
		this.Fixirung2x1.func_78787_b(64, 32);
		this.Fixirung2x1.field_78809_i = true;
		setRotation(this.Fixirung2x1, 3.141593F, 0.0F, 1.570796F);

		this.Fixirung3x1 = new ModelRenderer(this, 0, 10);
		this.Fixirung3x1.func_78789_a(-7.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung3x1.func_78793_a(0.0F, 11.0F, 0.0F);
		this.Fixirung3x1.func_78787_b(64, 32);
		this.Fixirung3x1.field_78809_i = true;
		setRotation(this.Fixirung3x1, 1.570796F, 0.0F, 1.570796F);

		this.Fixirung4x1 = new ModelRenderer(this, 0, 10);
		this.Fixirung4x1.func_78789_a(-7.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung4x1.func_78793_a(0.0F, 11.0F, 0.0F);
		this.Fixirung4x1.func_78787_b(64, 32);
		this.Fixirung4x1.field_78809_i = true;
		setRotation(this.Fixirung4x1, -1.570796F, 0.0F, 1.570796F);

		// Arm 2 sits at x = -11 with -8.5, while arm 5 sits at x = +11 with -7.5. With length 16,
		// -11 - 8.5 + 16 = -3.5 and 11 - 7.5 = 3.5, so both arms end at the cube's half-width of
		// 3.5.
		this.Kabel2 = new ModelRenderer(this, 0, 0);
		this.Kabel2.func_78789_a(-8.5F, -2.5F, -2.5F, 16, 5, 5);
		this.Kabel2.func_78793_a(-11.0F, 0.0F, 0.0F);
		this.Kabel2.func_78787_b(64, 32);
		this.Kabel2.field_78809_i = true;
		setRotation(this.Kabel2, 0.0F, 0.0F, 0.0F);

		this.Fixirung1x2 = new ModelRenderer(this, 0, 10);
		this.Fixirung1x2.func_78789_a(-8.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung1x2.func_78793_a(-11.0F, 0.0F, 0.0F);
		this.Fixirung1x2.func_78787_b(64, 32);
		this.Fixirung1x2.field_78809_i = true;
		setRotation(this.Fixirung1x2, 0.0F, 0.0F, 0.0F);

		this.Fixirung2x2 = new ModelRenderer(this, 0, 10);
		this.Fixirung2x2.func_78789_a(-8.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung2x2.func_78793_a(-11.0F, 0.0F, 0.0F);
		this.Fixirung2x2.func_78787_b(64, 32);
		this.Fixirung2x2.field_78809_i = true;
		setRotation(this.Fixirung2x2, 3.141593F, 0.0F, 0.0F);

		// Unlike the other three Fixirung parts of arm 2, this one uses -1.5 instead of -3.5 as
		// its third float and raises the pivot to y = 2. Arms 3, 4 and 5 repeat this, while arms 1
		// and 6 keep -3.5 and the shared pivot.
		this.Fixirung3x2 = new ModelRenderer(this, 0, 10);
		this.Fixirung3x2.func_78789_a(-8.5F, -1.5F, -1.5F, 16, 3, 1);
		this.Fixirung3x2.func_78793_a(-11.0F, 2.0F, 0.0F);
		this.Fixirung3x2.func_78787_b(64, 32);
		this.Fixirung3x2.field_78809_i = true;
		setRotation(this.Fixirung3x2, 1.570796F, 0.0F, 0.0F);

		this.Fixirung4x2 = new ModelRenderer(this, 0, 10);
		this.Fixirung4x2.func_78789_a(-8.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung4x2.func_78793_a(-11.0F, 0.0F, 0.0F);
		this.Fixirung4x2.func_78787_b(64, 32);
		this.Fixirung4x2.field_78809_i = true;
		setRotation(this.Fixirung4x2, -1.570796F, 0.0F, 0.0F);

		// Arm 3 at z = +11 and arm 4 at z = -11 are both turned π/2 about y. Arm 3 uses -8.5 and
		// arm 4 uses -7.5, the same pairing as arms 2 and 5.
		this.Kabel3 = new ModelRenderer(this, 0, 0);
		this.Kabel3.func_78789_a(-8.5F, -2.5F, -2.5F, 16, 5, 5);
		this.Kabel3.func_78793_a(0.0F, 0.0F, 11.0F);
		this.Kabel3.func_78787_b(64, 32);
		this.Kabel3.field_78809_i = true;
		setRotation(this.Kabel3, 0.0F, 1.570796F, 0.0F);

		// These parts combine the arm's π/2 turn about y with the per-part first angle, so all
		// four circle the z-aligned arm.
		this.Fixirung1x3 = new ModelRenderer(this, 0, 10);
		this.Fixirung1x3.func_78789_a(-8.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung1x3.func_78793_a(0.0F, 0.0F, 11.0F);
		this.Fixirung1x3.func_78787_b(64, 32);
		this.Fixirung1x3.field_78809_i = true;
		setRotation(this.Fixirung1x3, 0.0F, 1.570796F, 0.0F);

		this.Fixirung2x3 = new ModelRenderer(this, 0, 10);
		this.Fixirung2x3.func_78789_a(-8.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung2x3.func_78793_a(0.0F, 0.0F, 11.0F);
		this.Fixirung2x3.func_78787_b(64, 32);
		this.Fixirung2x3.field_78809_i = true;
		setRotation(this.Fixirung2x3, 3.141593F, 1.570796F, 0.0F);

		this.Fixirung3x3 = new ModelRenderer(this, 0, 10);
		this.Fixirung3x3.func_78789_a(-8.5F, -1.5F, -1.5F, 16, 3, 1);
		this.Fixirung3x3.func_78793_a(0.0F, 2.0F, 11.0F);
		this.Fixirung3x3.func_78787_b(64, 32);
		this.Fixirung3x3.field_78809_i = true;
		setRotation(this.Fixirung3x3, 1.570796F, 1.570796F, 0.0F);

		this.Fixirung4x3 = new ModelRenderer(this, 0, 10);
		this.Fixirung4x3.func_78789_a(-8.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung4x3.func_78793_a(0.0F, 0.0F, 11.0F);
		this.Fixirung4x3.func_78787_b(64, 32);
		this.Fixirung4x3.field_78809_i = true;
		setRotation(this.Fixirung4x3, -1.570796F, 1.570796F, 0.0F);

		// Arm 4 reuses arm 3's rotation, and its start of -7.5 offsets it to the opposite z side.
		this.Kabel4 = new ModelRenderer(this, 0, 0);
		this.Kabel4.func_78789_a(-7.5F, -2.5F, -2.5F, 16, 5, 5);
		this.Kabel4.func_78793_a(0.0F, 0.0F, -11.0F);
		this.Kabel4.func_78787_b(64, 32);
		this.Kabel4.field_78809_i = true;
		setRotation(this.Kabel4, 0.0F, 1.570796F, 0.0F);

		this.Fixirung1x4 = new ModelRenderer(this, 0, 10);
		this.Fixirung1x4.func_78789_a(-7.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung1x4.func_78793_a(0.0F, 0.0F, -11.0F);
		this.Fixirung1x4.func_78787_b(64, 32);
		this.Fixirung1x4.field_78809_i = true;
		setRotation(this.Fixirung1x4, 0.0F, 1.570796F, 0.0F);

		this.Fixirung2x4 = new ModelRenderer(this, 0, 10);
		this.Fixirung2x4.func_78789_a(-7.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung2x4.func_78793_a(0.0F, 0.0F, -11.0F);
		this.Fixirung2x4.func_78787_b(64, 32);
		this.Fixirung2x4.field_78809_i = true;
		setRotation(this.Fixirung2x4, 3.141593F, 1.570796F, 0.0F);

		this.Fixirung3x4 = new ModelRenderer(this, 0, 10);
		this.Fixirung3x4.func_78789_a(-7.5F, -1.5F, -1.5F, 16, 3, 1);
		this.Fixirung3x4.func_78793_a(0.0F, 2.0F, -11.0F);
		this.Fixirung3x4.func_78787_b(64, 32);
		this.Fixirung3x4.field_78809_i = true;
		setRotation(this.Fixirung3x4, 1.570796F, 1.570796F, 0.0F);

		this.Fixirung4x4 = new ModelRenderer(this, 0, 10);
		this.Fixirung4x4.func_78789_a(-7.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung4x4.func_78793_a(0.0F, 0.0F, -11.0F);
		this.Fixirung4x4.func_78787_b(64, 32);
		this.Fixirung4x4.field_78809_i = true;
		setRotation(this.Fixirung4x4, -1.570796F, 1.570796F, 0.0F);

		// Arm 5 needs no rotation because its unrotated length already runs along x.
		this.Kabel5 = new ModelRenderer(this, 0, 0);
		this.Kabel5.func_78789_a(-7.5F, -2.5F, -2.5F, 16, 5, 5);
		this.Kabel5.func_78793_a(11.0F, 0.0F, 0.0F);
		this.Kabel5.func_78787_b(64, 32);
		this.Kabel5.field_78809_i = true;
		setRotation(this.Kabel5, 0.0F, 0.0F, 0.0F);

		this.Fixirung1x5 = new ModelRenderer(this, 0, 10);
		this.Fixirung1x5.func_78789_a(-7.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung1x5.func_78793_a(11.0F, 0.0F, 0.0F);
		this.Fixirung1x5.func_78787_b(64, 32);
		this.Fixirung1x5.field_78809_i = true;
		setRotation(this.Fixirung1x5, 0.0F, 0.0F, 0.0F);

		this.Fixirung2x5 = new ModelRenderer(this, 0, 10);
		this.Fixirung2x5.func_78789_a(-7.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung2x5.func_78793_a(11.0F, 0.0F, 0.0F);
		this.Fixirung2x5.func_78787_b(64, 32);
		this.Fixirung2x5.field_78809_i = true;
		setRotation(this.Fixirung2x5, 3.141593F, 0.0F, 0.0F);

		this.Fixirung3x5 = new ModelRenderer(this, 0, 10);
		this.Fixirung3x5.func_78789_a(-7.5F, -1.5F, -1.5F, 16, 3, 1);
		this.Fixirung3x5.func_78793_a(11.0F, 2.0F, 0.0F);
		this.Fixirung3x5.func_78787_b(64, 32);
		this.Fixirung3x5.field_78809_i = true;
		setRotation(this.Fixirung3x5, 1.570796F, 0.0F, 0.0F);

		this.Fixirung4x5 = new ModelRenderer(this, 0, 10);
		this.Fixirung4x5.func_78789_a(-7.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung4x5.func_78793_a(11.0F, 0.0F, 0.0F);
		this.Fixirung4x5.func_78787_b(64, 32);
		this.Fixirung4x5.field_78809_i = true;
		setRotation(this.Fixirung4x5, -1.570796F, 0.0F, 0.0F);

		// Arm 6 at y = -11 is turned π/2 about z like arm 1, with -8.5 against arm 1's -7.5.
		this.Kabel6 = new ModelRenderer(this, 0, 0);
		this.Kabel6.func_78789_a(-8.5F, -2.5F, -2.5F, 16, 5, 5);
		this.Kabel6.func_78793_a(0.0F, -11.0F, 0.0F);
		this.Kabel6.func_78787_b(64, 32);
		this.Kabel6.field_78809_i = true;
		setRotation(this.Kabel6, 0.0F, 0.0F, 1.570796F);

		this.Fixirung1x6 = new ModelRenderer(this, 0, 10);
		this.Fixirung1x6.func_78789_a(-8.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung1x6.func_78793_a(0.0F, -11.0F, 0.0F);
		this.Fixirung1x6.func_78787_b(64, 32);
		this.Fixirung1x6.field_78809_i = true;
		setRotation(this.Fixirung1x6, 0.0F, 0.0F, 1.570796F);

		this.Fixirung2x6 = new ModelRenderer(this, 0, 10);
		this.Fixirung2x6.func_78789_a(-8.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung2x6.func_78793_a(0.0F, -11.0F, 0.0F);
		this.Fixirung2x6.func_78787_b(64, 32);
		this.Fixirung2x6.field_78809_i = true;
		setRotation(this.Fixirung2x6, 3.141593F, 0.0F, 1.570796F);

		// Unlike arms 2 to 5, this third Fixirung keeps -3.5 and the shared pivot, as arm 1's
		// does.
		this.Fixirung3x6 = new ModelRenderer(this, 0, 10);
		this.Fixirung3x6.func_78789_a(-8.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung3x6.func_78793_a(0.0F, -11.0F, 0.0F);
		this.Fixirung3x6.func_78787_b(64, 32);
		this.Fixirung3x6.field_78809_i = true;
		setRotation(this.Fixirung3x6, 1.570796F, 0.0F, 1.570796F);

		this.Fixirung4x6 = new ModelRenderer(this, 0, 10);
		this.Fixirung4x6.func_78789_a(-8.5F, -1.5F, -3.5F, 16, 3, 1);
		this.Fixirung4x6.func_78793_a(0.0F, -11.0F, 0.0F);
		this.Fixirung4x6.func_78787_b(64, 32);
		this.Fixirung4x6.field_78809_i = true;
		setRotation(this.Fixirung4x6, -1.570796F, 0.0F, 1.570796F);
	}

	/**
	 * Draws only the central cube. Each arm needs its own renderWireN call.
	 */
	public void renderBody() {
		Block.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angles at once, so a call replaces any earlier rotation instead of
	 * adding to it. Angles are in radians, for example 1.570796 is a quarter turn and 3.141593 a
	 * half turn.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Draws arm 1. The Kabel part is always drawn, and the four Fixirung parts are drawn only
	 * while low is false.
	 */
	public void renderWire1() {
		Kabel1.func_78785_a(scale);
		if(!low) {
			Fixirung1x1.func_78785_a(scale);
			Fixirung2x1.func_78785_a(scale);
			Fixirung3x1.func_78785_a(scale);
			Fixirung4x1.func_78785_a(scale);
		}
	}

	/**
	 * Same pattern as renderWire1, for the arm at x = -11.
	 */
	public void renderWire2() {
		Kabel2.func_78785_a(scale);
		if(!low) {
			Fixirung1x2.func_78785_a(scale);
			Fixirung2x2.func_78785_a(scale);
			Fixirung3x2.func_78785_a(scale);
			Fixirung4x2.func_78785_a(scale);
		}
	}

	/**
	 * Same pattern, for the arm at z = +11.
	 */
	public void renderWire3() {
		Kabel3.func_78785_a(scale);
		if(!low) {
			Fixirung1x3.func_78785_a(scale);
			Fixirung2x3.func_78785_a(scale);
			Fixirung3x3.func_78785_a(scale);
			Fixirung4x3.func_78785_a(scale);
		}
	}

	/**
	 * Same pattern, for the arm at z = -11.
	 */
	public void renderWire4() {
		Kabel4.func_78785_a(scale);
		if(!low) {
			Fixirung1x4.func_78785_a(scale);
			Fixirung2x4.func_78785_a(scale);
			Fixirung3x4.func_78785_a(scale);
			Fixirung4x4.func_78785_a(scale);
		}
	}

	/**
	 * Same pattern, for the arm at x = +11.
	 */
	public void renderWire5() {
		Kabel5.func_78785_a(scale);
		if(!low) {
			Fixirung1x5.func_78785_a(scale);
			Fixirung2x5.func_78785_a(scale);
			Fixirung3x5.func_78785_a(scale);
			Fixirung4x5.func_78785_a(scale);
		}
	}

	/**
	 * Same pattern, for the arm at y = -11.
	 */
	public void renderWire6() {
		Kabel6.func_78785_a(scale);
		if(!low) {
			Fixirung1x6.func_78785_a(scale);
			Fixirung2x6.func_78785_a(scale);
			Fixirung3x6.func_78785_a(scale);
			Fixirung4x6.func_78785_a(scale);
		}
	}

	/**
	 * This is the only setter of low. The value persists across draws until it is set again, so
	 * every later renderWireN call on this instance uses the last setting.
	 */
	public void setDistanceModel(boolean super_low) {
		low = super_low;
	}
}
