// Stand-in for Minecraft's Potion (host, not rebuilt): a registered effect kind.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
	/**
	 * Arguments ignored; Minecraft keeps them.
	 */
	protected Potion(boolean bad, int color)
	{
	}
}
