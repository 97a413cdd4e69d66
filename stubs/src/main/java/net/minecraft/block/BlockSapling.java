// Stand-in for Minecraft's BlockSapling (host, not rebuilt): the vanilla sapling as a plant (it does not grow here).
package net.minecraft.block;

/**
 * No type or stage properties, unlike Minecraft's sapling.
 */
public class BlockSapling extends BlockBush
{
}
