/*
 * Checks that entity and block models build their parts and draw them, by counting entries in
 * ModelRenderer's static drawing record, which drawn clears before each render. Part angles,
 * offsets and boxes are read straight from the ModelRenderer fields after the setup calls. The
 * robot test creates a display and goes through the render manager, so arm poses, the drawn layers
 * and the last bound texture are checked as the full entity renderer leaves them.
 */
package dalrolin.client.render.block;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import dalrolin.client.render.entity.ModelEvilRobot;
import dalrolin.client.render.entity.ModelForstmaster;
import dalrolin.common.entity.EntityEvilRobot;
import dalrolin.test.ModTest;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;

/**
 * The models build their parts and draw them (read from the parts' drawing record); the robot through its bound renderer.
 */
public class ModelsTest extends ModTest
{
	/**
	 * Clearing the record first makes the count cover only what r draws. The record stays filled
	 * afterwards, so a test can inspect individual entries, as the robot test does with get(8).
	 */
	static int drawn(Runnable r)
	{
		ModelRenderer.drawn.clear();
		r.run();
		return ModelRenderer.drawn.size();
	}

	@Test
	public void laserTurnsAndTiltsItsParts()
	{
		ModelEater m = new ModelEater();
		m.rotateYUnit(1.5F);
		m.rotateXUnit(-0.5F);
		// Fourteen parts are drawn. Turning and tilting show up only in the parts checked below:
		// the base keeps yaw 0, the support takes the yaw but not the pitch, and the rear laser
		// body takes the pitch.
		assertEquals(14, drawn(() -> m.render(0.0625F)));
		assertEquals(0F, m.Sockel.field_78796_g, 0);
		assertEquals(1.5F, m.Stutze1.field_78796_g, 0);
		assertEquals(0F, m.Stutze1.field_78795_f, 0);
		assertEquals(-0.5F, m.LaserkorperHinten.field_78795_f, 0);
		assertEquals(64F, m.Sockel.field_78799_b, 0);
	}

	@Test
	public void coolerWireAndForstmasterDrawAllTheirParts()
	{
		ModelExternCooler c = new ModelExternCooler();
		assertEquals(11, drawn(() -> c.render(0.0625F)));
		assertArrayEquals(new float[] {-7, 0, -7, 14, 1, 14, 0, 72, 0}, c.CoolingPlate6.boxes.get(0), 0);
		ModelWire2 w = new ModelWire2(0.0625F);
		assertEquals(6, drawn(() -> {
			w.renderBody();
			w.renderWire5();
		}));
		assertEquals(11F, w.Kabel5.field_78800_c, 0);
		w.setDistanceModel(true);
		assertEquals(6, drawn(() -> Arrays.asList(new Runnable[] {w::renderBody, w::renderWire1, w::renderWire2, w::renderWire3, w::renderWire4, w::renderWire6}).forEach(Runnable::run)));
		assertEquals(22, drawn(() -> new ModelForstmaster().render(0.0625F)));
	}

	@Test
	public void robotBowPoseAndArmourLayer()
	{
		Minecraft.createDisplay();
		EntityEvilRobot robot = (EntityEvilRobot) EntityList.func_188429_b(new ResourceLocation("fp", "evil_robot"), world);
		world.func_72838_d(robot);
		RenderLivingBase<EntityEvilRobot> r = (RenderLivingBase<EntityEvilRobot>) Minecraft.func_71410_x().func_175598_ae().<EntityEvilRobot>func_78713_a(robot);
		ModelEvilRobot model = (ModelEvilRobot) r.func_177087_b();
		assertEquals(2F, model.field_178723_h.boxes.get(0)[3], 0);
		// With nothing held and no armour, six parts are drawn and the main arm pose stays EMPTY.
		assertEquals(6, drawn(() -> r.func_76986_a(robot, 0, 0, 0, 0, 0)));
		assertEquals(ModelBiped.ArmPose.EMPTY, model.field_187076_m);
		robot.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151031_f));
		robot.func_184724_a(true);
		robot.setState(EntityEvilRobot.State.ARMORED);
		// With a bow held, the flag set and the ARMORED state, the drawn count doubles to twelve,
		// and only the main arm switches to the bow pose.
		assertEquals(12, drawn(() -> r.func_76986_a(robot, 0, 0, 0, 0, 0)));
		assertEquals(ModelBiped.ArmPose.BOW_AND_ARROW, model.field_187076_m);
		assertEquals(ModelBiped.ArmPose.EMPTY, model.field_187075_l);
		assertEquals(4F, ModelRenderer.drawn.get(8).boxes.get(0)[3], 0);
		assertEquals(new ResourceLocation("fp", "textures/entity/bot_overlay.png"), Minecraft.func_71410_x().func_110434_K().bound);
		// With the flag cleared and the bow still held, the pose returns to EMPTY, so the pose
		// follows the flag rather than the held item.
		robot.func_184724_a(false);
		r.func_76986_a(robot, 0, 0, 0, 0, 0);
		assertEquals(ModelBiped.ArmPose.EMPTY, model.field_187076_m);
	}
}
