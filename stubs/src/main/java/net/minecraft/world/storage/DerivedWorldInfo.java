// Stand-in for Minecraft's DerivedWorldInfo (host, not rebuilt): a dimension's view of the overworld's info; reads go through, time changes are ignored.
package net.minecraft.world.storage;

public class DerivedWorldInfo extends WorldInfo
{
	private final WorldInfo delegate;

	public DerivedWorldInfo(WorldInfo delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public long func_76063_b()
	{
		return delegate.func_76063_b();
	}

	@Override
	public long func_76073_f()
	{
		return delegate.func_76073_f();
	}

	@Override
	public void func_76068_b(long t)
	{
	}
}
