<<<<<<< HEAD
// Stand-in for Forge's INBTSerializable (host, not rebuilt).
=======
// Stand-in for Forge's INBTSerializable (host, not rebuilt): an object that writes itself to and reads itself from NBT.
>>>>>>> e8c371d (Filter blueprint: node base, built filters, registry, blueprint item; slips S1 S3-S6 S9)
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase>
{
	T serializeNBT();

	void deserializeNBT(T nbt);
}
