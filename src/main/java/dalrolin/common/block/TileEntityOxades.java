package dalrolin.common.block;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile of an oxades plant; it holds no data of its own.
 */
public class TileEntityOxades extends TileEntity
{
}
