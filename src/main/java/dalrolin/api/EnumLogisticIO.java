package dalrolin.api;

/**
 * What a face lets through: nothing, only in, only out, or both.
 */
public enum EnumLogisticIO
{
	NONE,
	IN,
	OUT,
	/**
	 * Counts as both IN and OUT, so test for it when checking one direction.
	 */
	INOUT;
}
