package dalrolin.depend.api.interfaces;

import java.util.List;

/**
 * An entry that counts its hits, so a list of them can be sorted with the most used first.
 */
public interface IOptimizeable
{
	void addPoint();

	int getPoints();

	void resetPoints();

	static <T extends IOptimizeable> void sortList(List<T> list)
	{
		// Sorts descending by points. Integer.compare avoids the overflow of subtracting, and
		// List.sort keeps the order of ties.
		list.sort((a, b) -> Integer.compare(b.getPoints(), a.getPoints()));
	}
}
