// Stand-in for Minecraft's TileEntityChest (host, not rebuilt): a type here (the chest renderer draws it).
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntity
{
}
