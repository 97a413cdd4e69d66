// Stand-in for Minecraft's GlStateManager (host, not rebuilt): only what this mod uses; state changes are accepted and dropped.
package net.minecraft.client.renderer;

public class GlStateManager
{
	public static void func_179084_k() {}
	public static void func_179147_l() {}
	public static void func_179089_o() {}
	public static void func_179090_x() {}
	public static void func_179098_w() {}
	public static void func_179097_i() {}
	public static void func_179126_j() {}
	public static void func_179118_c() {}
	public static void func_179141_d() {}
	public static void func_179140_f() {}
	public static void func_179145_e() {}
	public static void func_179103_j(int mode) {}
	public static void func_179112_b(int src, int dst) {}
	public static void func_179120_a(int src, int dst, int srcAlpha, int dstAlpha) {}
	public static void func_187401_a(SourceFactor src, DestFactor dst) {}
	public static void func_179124_c(float r, float g, float b) {}
	/**
	 * Minecraft sets the GL current colour here; this stub does not, so the colour stays
	 * unchanged.
	 */
	public static void func_179131_c(float r, float g, float b, float a) {}

	public enum SourceFactor
	{
		SRC_ALPHA
	}

	public enum DestFactor
	{
		ONE_MINUS_SRC_ALPHA
	}
}
