// Stand-in for Forge's DimensionManager (host, not rebuilt): the registered dimensions and their loaded worlds.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
	private static final Map<Integer, DimensionType> dimensions = new HashMap<>();
	private static final Map<Integer, WorldServer> worlds = new HashMap<>();

	static
	{
		dimensions.put(0, DimensionType.OVERWORLD);
	}

	public static void registerDimension(int id, DimensionType type)
	{
		// Overwrites an id already in use, where Forge's registerDimension throws.
		dimensions.put(id, type);
	}

	public static int getNextFreeDimId()
	{
		int id = 0;
		while(dimensions.containsKey(id))
			id++;
		return id;
	}

	public static WorldProvider createProviderFor(int id)
	{
		return dimensions.get(id).func_186070_d();
	}

	public static void setOverworld(WorldServer world)
	{
		worlds.clear();
		worlds.put(0, world);
	}

	public static WorldServer getWorld(int id)
	{
		return worlds.get(id);
	}

	/** Loads the dimension's world beside the overworld. */
	public static void initDimension(int id)
	{
		if(!worlds.containsKey(id))
			worlds.put(id, new WorldServer(worlds.get(0), id));
	}
}
