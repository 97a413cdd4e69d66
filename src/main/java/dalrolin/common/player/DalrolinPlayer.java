package dalrolin.common.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;

/**
 * The player the mod's machines act as.
 */
public class DalrolinPlayer extends FakePlayer
{
	/**
	 * FakePlayerFactory keeps one of these per world.
	 */
	public DalrolinPlayer(WorldServer world, GameProfile profile)
	{
		super(world, profile);
	}
}
