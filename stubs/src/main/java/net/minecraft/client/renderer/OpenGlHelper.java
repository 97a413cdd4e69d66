// Stand-in for Minecraft's OpenGlHelper (host, not rebuilt): only what this mod uses; the light map is not kept.
package net.minecraft.client.renderer;

public class OpenGlHelper
{
	public static int field_77476_b = 33985;

	public static void func_77475_a(int unit, float x, float y) {}
}
