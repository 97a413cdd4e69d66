// Stand-in for Forge's Event (host, not rebuilt): cancel state.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Keeps only cancellation, while Forge's Event also has a result and a phase.
 */
public class Event
{
	private boolean canceled;

	public boolean isCancelable()
	{
		return getClass().isAnnotationPresent(Cancelable.class) || getClass().getSuperclass() != null && superCancelable(getClass().getSuperclass());
	}

	private static boolean superCancelable(Class<?> c)
	{
		for(; c != null; c = c.getSuperclass())
			if(c.isAnnotationPresent(Cancelable.class))
				return true;
		return false;
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if(!isCancelable())
			throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass());
		canceled = cancel;
	}
}
