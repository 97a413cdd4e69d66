// Stand-in for Minecraft's BlockDoor (host, not rebuilt): only the type, which this mod tests with instanceof.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDoor extends Block
{
	protected BlockDoor(Material material)
	{
		super(material);
	}
}
