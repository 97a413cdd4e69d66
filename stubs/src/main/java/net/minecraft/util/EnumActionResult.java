// Stand-in for Minecraft's EnumActionResult (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public enum EnumActionResult
{
	SUCCESS, PASS, FAIL
}
