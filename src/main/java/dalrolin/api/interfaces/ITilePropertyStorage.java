package dalrolin.api.interfaces;

/**
 * A tile's int settings by id, which ContainerSyncBase keeps equal on the client.
 */
public interface ITilePropertyStorage
{
	/**
	 * Valid ids run from 0 to getPropertyCount() - 1.
	 */
	int getProperty(int id);

	void setProperty(int id, int value);

	int getPropertyCount();
}
