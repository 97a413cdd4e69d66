// Stand-in for Forge's BiomeDictionary (host, not rebuilt): the types each biome was given.
package net.minecraftforge.common;

import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary
{
	private static final Map<Biome, Set<Type>> types = new IdentityHashMap<>();

	public static void addTypes(Biome biome, Type... add)
	{
		// Accepts any biome, while Forge's addTypes refuses a biome that is not registered.
		types.computeIfAbsent(biome, b -> EnumSet.noneOf(Type.class)).addAll(java.util.Arrays.asList(add));
	}

	public static boolean hasType(Biome biome, Type type)
	{
		return types.getOrDefault(biome, EnumSet.noneOf(Type.class)).contains(type);
	}

	public enum Type
	{
		HOT, COLD, WET, DRY, SANDY, HILLS, BEACH, PLAINS, JUNGLE, SWAMP, MOUNTAIN, DEAD, SPARSE, LUSH
	}
}
