package dalrolin.api.interfaces;

/**
 * A tile that stores experience, shown by PartRenderer.renderExp.
 */
public interface ITileXpStorage
{
	/**
	 * Expected between 0 and getMaxXp().
	 */
	int getXp();

	int getMaxXp();
}
