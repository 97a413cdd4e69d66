/*
 * Special renderer for the modular door. It draws a door piece only when the block in the world is
 * a modular door with a non-zero size and its render type is not MODEL. Each side that passes the
 * state's side check is emitted as one flat grey quad of the block's box. The static isRendering
 * flag is raised only during that drawing.
 */
package dalrolin.client.render.block;

import org.lwjgl.opengl.GL11;

import dalrolin.common.block.BlockModularDoor;
import dalrolin.common.block.TileEntityModularDoor;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Draws the door pieces that the block model does not: those moving or open, as a plain box of
 * their size. While it draws, isRendering makes the block report every side as visible.
 */
public class RenderModularDoor extends TileEntitySpecialRenderer<TileEntityModularDoor>
{
	/**
	 * Static, so it is shared by all instances and read by the block class; it is true only
	 * between the set and the reset in the render call below.
	 */
	public static boolean isRendering = false;

	@Override
	public void func_192841_a(TileEntityModularDoor door, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		IBlockState state = door.func_145831_w().func_180495_p(door.func_174877_v());
		// Also returns when the block was just replaced or the door has size 0. With MODEL, the
		// normal block model already draws the piece.
		if(!(state.func_177230_c() instanceof BlockModularDoor) || door.getSize() == 0 || state.func_185901_i() == EnumBlockRenderType.MODEL)
			return;
		// The box is drawn after translating to x, y, z, the tile's offset handed in by the
		// renderer.
		AxisAlignedBB box = state.func_177230_c().func_180646_a(state, door.func_145831_w(), door.func_174877_v());
		// Must be raised before the side checks in the loop below, so that the block reports all
		// six sides as visible; it is lowered again after the pop.
		isRendering = true;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		// face() emits both faces of an axis in the same vertex order, so one of each pair winds
		// the other way; with culling off, both still show.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glColor4f(0.6F, 0.6F, 0.65F, 1F);
		GL11.glBegin(GL11.GL_QUADS);
		for(EnumFacing f : EnumFacing.field_82609_l)
			if(state.func_185894_c(door.func_145831_w(), door.func_174877_v(), f))
				face(box, f);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
		isRendering = false;
	}

	/**
	 * Emits one quad on face f of box b. The coordinate on f's axis is fixed to the box's low or
	 * high end, and the other two walk round the rectangle. Example, UP: a = 1 (y), u = 2 (z), v =
	 * 0 (x), y = maxY, and the vertices are (minX, minZ), (minX, maxZ), (maxX, maxZ), (maxX,
	 * minZ).
	 */
	private static void face(AxisAlignedBB b, EnumFacing f)
	{
		double[] lo = {b.field_72340_a, b.field_72338_b, b.field_72339_c}, hi = {b.field_72336_d, b.field_72337_e, b.field_72334_f}, p = new double[3];
		// The axis ordinal indexes lo and hi in x, y, z order; u and v are the next two axes in
		// cyclic order.
		int a = f.func_176740_k().ordinal(), u = (a + 1) % 3, v = (a + 2) % 3;
		p[a] = f.func_176743_c() == EnumFacing.AxisDirection.POSITIVE ? hi[a] : lo[a];
		GL11.glNormal3f(f.func_82601_c(), f.func_96559_d(), f.func_82599_e());
		for(int i = 0; i < 4; i++)
		{
			// u goes low, high, high, low and v goes low, low, high, high over i = 0..3, which
			// traces the rectangle's edge without crossing.
			p[u] = i == 1 || i == 2 ? hi[u] : lo[u];
			p[v] = i >= 2 ? hi[v] : lo[v];
			GL11.glVertex3d(p[0], p[1], p[2]);
		}
	}
}
