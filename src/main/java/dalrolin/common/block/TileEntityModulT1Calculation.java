package dalrolin.common.block;

/**
 * The calculation module (mode 4): slot 0 chip, 3 and 4 cores, 5 RAM, saved under "Items".
 */
public class TileEntityModulT1Calculation extends TileEntityModificationBase
{
	public TileEntityModulT1Calculation()
	{
		// Six slots, indexes 0 to 5, as the class comment lists them.
		super(6);
	}
}
