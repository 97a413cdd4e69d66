package dalrolin.common.block;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile of the module block in mode 2; its GUI (Modul2) is not part of this code.
 */
public class TileEntityModulT2 extends TileEntity
{
}
