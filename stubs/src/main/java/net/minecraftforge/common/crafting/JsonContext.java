// Stand-in for Forge's JsonContext (host, not rebuilt): the mod whose recipe JSONs are being read.
package net.minecraftforge.common.crafting;

public class JsonContext
{
}
