// Stand-in for Forge's GameRegistry (host, not rebuilt): only what this mod uses.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static void registerTileEntity(Class<? extends TileEntity> clazz, String key)
	{
		TileEntity.func_190560_a(key, clazz);
	}
}
