// Stand-in for Minecraft's IBakedModel (host, not rebuilt): a block model as quads per side (null side: the quads not culled by any side).
package net.minecraft.client.renderer.block.model;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public interface IBakedModel
{
	List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand);
}
