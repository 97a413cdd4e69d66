// Stand-in for Minecraft's EnumPushReaction (host, not rebuilt): only what this mod uses.
package net.minecraft.block.material;

public enum EnumPushReaction
{
	/**
	 * Minecraft also has BLOCK, IGNORE and PUSH_ONLY.
	 */
	NORMAL, DESTROY
}
