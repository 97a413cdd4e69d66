// Stand-in for Minecraft's DefaultVertexFormats (host, not rebuilt): only the formats this mod uses.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
	/**
	 * Empty layouts here, unlike Minecraft's.
	 */
	public static final VertexFormat field_176600_a = new VertexFormat();
	public static final VertexFormat field_181706_f = new VertexFormat();
	public static final VertexFormat field_181707_g = new VertexFormat();
	public static final VertexFormat field_181709_i = new VertexFormat();
}
