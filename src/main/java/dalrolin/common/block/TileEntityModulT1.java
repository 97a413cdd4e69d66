package dalrolin.common.block;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile of the module block in mode 1; its GUI (Modul1) is not part of this code.
 */
public class TileEntityModulT1 extends TileEntity
{
}
