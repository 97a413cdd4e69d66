package dalrolin.common.block;

import net.minecraft.tileentity.TileEntity;

/**
 * The neon engine's tile; the engine is drawn by a tile renderer, which this code does not have.
 */
public class TileEntityNeonEngine extends TileEntity
{
}
