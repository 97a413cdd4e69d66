// Stand-in for Minecraft's EntityPlayerMP (host, not rebuilt): the server's view of the one player.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	public EntityPlayerMP(World world, GameProfile profile)
	{
		super(world, profile);
	}
}
