package dalrolin.common.block;

import net.minecraft.tileentity.TileEntityChest;

/**
 * The composite chest: a chest drawn with its own textures by RenderCompositeChest.
 */
public class TileEntityCompositeChest extends TileEntityChest
{
}
