// Stand-in for Minecraft's ActionResult (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public class ActionResult<T>
{
	private final T result;

	/**
	 * type is dropped, unlike Minecraft.
	 */
	public ActionResult(EnumActionResult type, T result)
	{
		this.result = result;
	}

	public T func_188398_b()
	{
		return result;
	}
}
