// Stand-in for Minecraft's SoundEvent (host, not rebuilt): only what this mod uses.
package net.minecraft.util;

public class SoundEvent extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<SoundEvent>
{
	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundName)
	{
		this.soundName = soundName;
	}

	@Override
	public String toString()
	{
		return "SoundEvent[" + soundName + "]";
	}
}
