// Stand-in for Minecraft's ClickType (host, not rebuilt): only what this mod uses.
package net.minecraft.inventory;

public enum ClickType
{
	/**
	 * Vanilla has more kinds.
	 */
	PICKUP, QUICK_MOVE
}
