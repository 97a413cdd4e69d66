// Stand-in for Forge's FakePlayer (host, not rebuilt): a player without a client, used by machines.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;

public class FakePlayer extends EntityPlayer
{
	public FakePlayer(WorldServer world, GameProfile name)
	{
		super(world, name);
	}
}
