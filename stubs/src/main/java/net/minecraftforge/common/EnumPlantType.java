// Stand-in for Forge's EnumPlantType (host, not rebuilt): only what this mod uses.
package net.minecraftforge.common;

public enum EnumPlantType
{
	Plains, Desert, Beach, Cave, Water, Nether, Crop
}
