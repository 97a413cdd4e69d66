// Stand-in for Minecraft's Profiler (host, not rebuilt): nothing is measured.
package net.minecraft.profiler;

public class Profiler
{
}
