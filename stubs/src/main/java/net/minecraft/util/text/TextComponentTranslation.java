// Stand-in for Minecraft's TextComponentTranslation (host, not rebuilt): only what this mod uses.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent
{
	private final String key;
	private final Object[] args;

	public TextComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	@Override
	public String func_150260_c()
	{
		// Returns the key and raw arguments; Minecraft returns translated, formatted text.
		StringBuilder sb = new StringBuilder(key);
		for(Object a : args)
			sb.append(' ').append(a instanceof ITextComponent ? ((ITextComponent) a).func_150260_c() : String.valueOf(a));
		return sb.toString();
	}

	@Override
	public String toString()
	{
		return func_150260_c();
	}
}
