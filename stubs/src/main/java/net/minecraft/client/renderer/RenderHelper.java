// Stand-in for Minecraft's RenderHelper (host, not rebuilt): only what this mod uses; lighting changes are dropped.
package net.minecraft.client.renderer;

public class RenderHelper
{
	public static void func_74518_a() {}
	public static void func_74519_b() {}
	public static void func_74520_c() {}
}
