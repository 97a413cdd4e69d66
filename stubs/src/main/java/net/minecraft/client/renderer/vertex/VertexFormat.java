// Stand-in for Minecraft's VertexFormat (host, not rebuilt): a vertex layout.
package net.minecraft.client.renderer.vertex;

public class VertexFormat
{
}
