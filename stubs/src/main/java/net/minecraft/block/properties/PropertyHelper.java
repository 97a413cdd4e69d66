// Stand-in for Minecraft's PropertyHelper (host, not rebuilt): properties compare by name, value class and allowed values.
package net.minecraft.block.properties;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T>
{
	private final Class<T> valueClass;
	private final String name;

	protected PropertyHelper(String name, Class<T> valueClass)
	{
		this.valueClass = valueClass;
		this.name = name;
	}

	@Override
	public String func_177701_a()
	{
		return name;
	}

	@Override
	public Class<T> func_177699_b()
	{
		return valueClass;
	}

	@Override
	public String toString()
	{
		// Gives text such as south[false, true]. Minecraft's string also names the value class.
		return name + func_177700_c();
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof PropertyHelper))
			return false;
		PropertyHelper<?> p = (PropertyHelper<?>) o;
		return valueClass.equals(p.valueClass) && name.equals(p.name) && func_177700_c().equals(p.func_177700_c());
	}

	@Override
	public int hashCode()
	{
		return 31 * (31 * valueClass.hashCode() + name.hashCode()) + func_177700_c().hashCode();
	}
}
