/*
 * A tile whose name is read by func_70005_c_ and replaced by setName.
 */
package dalrolin.api.interfaces;

public interface ITileRenameable
{
	String func_70005_c_();

	void setName(String name);
}
