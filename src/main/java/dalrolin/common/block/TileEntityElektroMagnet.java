package dalrolin.common.block;

/**
 * The electro magnet machine: slot 0 chip, 9 core, 10 RAM.
 */
public class TileEntityElektroMagnet extends TileEntityModificationBase
{
	public TileEntityElektroMagnet()
	{
		// Eleven slots, 0 to 10, so the RAM slot is the last.
		super(11);
	}
}
