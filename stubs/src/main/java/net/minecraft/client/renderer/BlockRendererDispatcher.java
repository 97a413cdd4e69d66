// Stand-in for Minecraft's BlockRendererDispatcher (host, not rebuilt): every drawn block's model is a full white cube with the atlas sprite "<domain>:blocks/<name>", fully lit.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

public class BlockRendererDispatcher
{
	/**
	 * Minecraft returns the state's baked model from its model shapes; this stub builds a new unit
	 * cube on every call, whatever the block's model.
	 */
	public IBakedModel func_184389_a(IBlockState state)
	{
		ResourceLocation name = state.func_177230_c().getRegistryName();
		TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b(name.func_110624_b() + ":blocks/" + name.func_110623_a());
		Map<EnumFacing, List<BakedQuad>> quads = new EnumMap<>(EnumFacing.class);
		for(EnumFacing side : EnumFacing.field_82609_l)
		{
			int a = side.func_176740_k().ordinal(), b = (a + 1) % 3, c = (a + 2) % 3;
			int[] data = new int[28];
			for(int i = 0; i < 4; i++)
			{
				float[] p = new float[3];
				p[a] = side.func_176743_c() == EnumFacing.AxisDirection.POSITIVE ? 1 : 0;
				p[b] = i == 1 || i == 2 ? 1 : 0;
				p[c] = i >= 2 ? 1 : 0;
				float u = p[b] == 0 ? sprite.func_94209_e() : sprite.func_94212_f(), v = p[c] == 0 ? sprite.func_94206_g() : sprite.func_94210_h();
				int[] vertex = {Float.floatToRawIntBits(p[0]), Float.floatToRawIntBits(p[1]), Float.floatToRawIntBits(p[2]), -1, Float.floatToRawIntBits(u), Float.floatToRawIntBits(v), 240 << 16 | 240};
				System.arraycopy(vertex, 0, data, i * 7, 7);
			}
			quads.put(side, Collections.singletonList(new BakedQuad(data)));
		}
		return (st, side, rand) -> side == null ? Collections.emptyList() : quads.get(side);
	}
}
