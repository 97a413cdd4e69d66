package dalrolin.common.block;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile of the module block in mode 3; its GUI (Modul3) is not part of this code.
 */
public class TileEntityModulT3 extends TileEntity
{
}
