package dalrolin.depend.api.helper;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Draws blocks from their baked models outside the chunk renderer: single blocks, and MiniWorld
 * snapshots turned about their centre.
 */
public class HelperRenderBlocks
{
	/**
	 * null comes first for quads not tied to a face. Those are always drawn; face quads may be
	 * culled.
	 */
	private static final EnumFacing[] SIDES = {null, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST};

	public static MiniWorld create(World w, BlockPos from, BlockPos to, EnumFacing face, Vec3d center)
	{
		return new MiniWorld(w, from, to, face, center);
	}

	/**
	 * Draws the snapshot in the current GL frame (its centre point at the MiniWorld's center).
	 */
	public static void renderWorld(MiniWorld w)
	{
		Tessellator tes = Tessellator.func_178181_a();
		// Starts a quad batch in the block vertex format, which has the 7-int vertex stride put
		// reads.
		tes.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
		renderFast(w, tes.func_178180_c(), w.center.field_72450_a, w.center.field_72448_b, w.center.field_72449_c);
		tes.func_78381_a();
	}

	/**
	 * Adds the snapshot's quads to a running BLOCK batch with its centre point at x,y,z. Faces
	 * against opaque blocks of the snapshot are left out.
	 */
	public static void renderFast(MiniWorld w, BufferBuilder buf, double x, double y, double z)
	{
		for(int i = 0; i < w.states.length; i++)
			for(int j = 0; j < w.states[i].length; j++)
				for(int k = 0; k < w.states[i][j].length; k++)
				{
					BlockPos pos = w.from.func_177982_a(i, j, k);
					// Offset from the rotation centre: position relative to the middle block,
					// minus center. With from at 0, size 3 and center (0.5, 0.5, 0.5), block (0,
					// 0, 0) sits at (-1.5, -1.5, -1.5).
					Vec3d off = new Vec3d(pos.func_177958_n() - w.middle.func_177958_n() - w.center.field_72450_a, pos.func_177956_o() - w.middle.func_177956_o() - w.center.field_72448_b, pos.func_177952_p() - w.middle.func_177952_p() - w.center.field_72449_c);
					put(buf, w.states[i][j][k], pos, w, off, x, y, z);
				}
	}

	/**
	 * Draws one block in the current GL frame between 0 and 1; the block atlas must be bound.
	 */
	public static void renderBlock(Block block, int meta, BlockPos pos, World w)
	{
		Tessellator tes = Tessellator.func_178181_a();
		tes.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
		// Without a MiniWorld there is no rotation and no face culling.
		put(tes.func_178180_c(), block.func_176203_a(meta), pos, null, new Vec3d(0, 0, 0), 0, 0, 0);
		tes.func_78381_a();
	}

	private static void put(BufferBuilder buf, IBlockState state, BlockPos pos, MiniWorld w, Vec3d off, double x, double y, double z)
	{
		// Only model-rendered states have quads here; all others draw nothing.
		if(state.func_185901_i() != EnumBlockRenderType.MODEL)
			return;
		// Rodrigues' rotation about the unit axis k of the facing: p cos + (k x p) sin + k (k.p)(1 - cos)
		double a = w == null ? 0 : Math.toRadians(w.rotation), cos = Math.cos(a), sin = Math.sin(a);
		// Without a MiniWorld the axis is +Y and the angle 0, so cos is 1, sin is 0 and each
		// vertex is unchanged.
		int kx = w == null ? 0 : w.face.func_82601_c(), ky = w == null ? 1 : w.face.func_96559_d(), kz = w == null ? 0 : w.face.func_82599_e();
		for(EnumFacing side : SIDES)
		{
			// Faces against opaque blocks of the snapshot are culled. getState gives air outside
			// the region, so faces on the edge stay.
			if(side != null && w != null && w.getState(pos.func_177972_a(side)).func_185914_p())
				continue;
			for(BakedQuad quad : Minecraft.func_71410_x().func_175602_ab().func_184389_a(state).func_188616_a(state, side, 0L))
			{
				int[] d = quad.func_178209_a();
				// Seven ints per vertex: x, y, z, colour, u, v, lightmap. A partial vertex at the
				// end is never read.
				for(int v = 0; v + 7 <= d.length; v += 7)
				{
					double px = off.field_72450_a + Float.intBitsToFloat(d[v]), py = off.field_72448_b + Float.intBitsToFloat(d[v + 1]), pz = off.field_72449_c + Float.intBitsToFloat(d[v + 2]);
					// The facing gives a unit axis with a single component of 1 or -1, so no
					// normalising is needed.
					double dot = (kx * px + ky * py + kz * pz) * (1 - cos);
					double rx = px * cos + (ky * pz - kz * py) * sin + kx * dot;
					double ry = py * cos + (kz * px - kx * pz) * sin + ky * dot;
					double rz = pz * cos + (kx * py - ky * px) * sin + kz * dot;
					// Colour bytes go from red in the lowest byte to alpha in the highest, each
					// scaled to 0..1.
					int c = d[v + 3];
					buf.func_181662_b(x + rx, y + ry, z + rz).func_181666_a((c & 255) / 255F, (c >> 8 & 255) / 255F, (c >> 16 & 255) / 255F, (c >>> 24) / 255F)
						.func_187315_a(Float.intBitsToFloat(d[v + 4]), Float.intBitsToFloat(d[v + 5])).func_187314_a(d[v + 6] >> 16 & 65535, d[v + 6] & 65535).func_181675_d();
				}
			}
		}
	}
}
