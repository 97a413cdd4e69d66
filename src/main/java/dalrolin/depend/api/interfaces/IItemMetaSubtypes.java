package dalrolin.depend.api.interfaces;

/**
 * A block or item with several variants by meta: their number and the variant (model) name of each.
 */
public interface IItemMetaSubtypes
{
	/**
	 * getMetaName is expected to name each meta from 0 to getMaxMetas() - 1.
	 */
	int getMaxMetas();

	String getMetaName(int meta);
}
