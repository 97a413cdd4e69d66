// Stand-in for Minecraft's Gui (host, not rebuilt): only what this mod uses.
package net.minecraft.client.gui;

public class Gui
{
	protected float field_73735_i;
}
