// Stand-in for Minecraft's SoundType (host, not rebuilt): only what this mod uses.
package net.minecraft.block;

public class SoundType
{
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185852_e = new SoundType("metal");
	public static final SoundType field_185853_f = new SoundType("glass");
	public static final SoundType field_185850_c = new SoundType("plant");
	public static final SoundType field_185855_h = new SoundType("sand");

	private final String name;

	/**
	 * Only a name; Minecraft's holds volume, pitch and sounds.
	 */
	public SoundType(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
