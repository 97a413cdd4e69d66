package dalrolin.api;

/**
 * The kind of thing a logistic face setting applies to.
 */
public enum EnumLogisticType
{
	/**
	 * The only type; getMode and setMode are keyed by it.
	 */
	ENERGIE;
}
