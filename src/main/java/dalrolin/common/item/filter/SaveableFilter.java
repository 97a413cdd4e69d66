package dalrolin.common.item.filter;

/**
 * One step of a built filter graph: takes the tested object (or the result of the steps before)
 * and gives a value, a Boolean for gates, an Integer for math.
 */
public interface SaveableFilter<T, R>
{
	/**
	 * The type parameters are not checked where the graph is built. ExecuteableFilter casts the
	 * root's result to Boolean.
	 */
	R apply(T t);
}
