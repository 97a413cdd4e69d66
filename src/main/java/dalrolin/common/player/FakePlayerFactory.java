package dalrolin.common.player;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * One fake player per world, and the clicks machines do through it.
 */
public class FakePlayerFactory
{
	public static final FakePlayerFactory INSTANCE = new FakePlayerFactory();
	/**
	 * nameUUIDFromBytes always gives the same UUID for the same name, so the fake player has the
	 * same identity every run.
	 */
	private static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes("fp.fakeplayer".getBytes()), "[FP]");

	private final Map<WorldServer, DalrolinPlayer> players = new WeakHashMap<>();

	public DalrolinPlayer getPlayer(WorldServer world)
	{
		return players.computeIfAbsent(world, w -> new DalrolinPlayer(w, PROFILE));
	}

	/** Puts the player in the middle of the block before pos, looking at pos in the given direction. */
	public static void setupPlayer(DalrolinPlayer pl, BlockPos pos, EnumFacing face)
	{
		// The player stands on the far side of pos from face. For NORTH it stands south of pos,
		// looking north at it.
		BlockPos at = pos.func_177972_a(face.func_176734_d());
		// Horizontal faces use the facing's horizontal angle; UP and DOWN keep yaw 0 and look by
		// pitch alone.
		float yaw = face.func_176740_k() == EnumFacing.Axis.Y ? 0F : face.func_185119_l();
		// -90 looks straight up, 90 straight down.
		float pitch = face == EnumFacing.UP ? -90F : face == EnumFacing.DOWN ? 90F : 0F;
		// The eye height is subtracted so the eyes, not the feet, sit at the block centre.
		pl.func_70012_b(at.func_177958_n() + 0.5, at.func_177956_o() + 0.5 - pl.func_70047_e(), at.func_177952_p() + 0.5, yaw, pitch);
	}

	/**
	 * Right-clicks the block at pos on side with the stack, as a player would: the block first, then
	 * the item on the block, then the item alone. Returns what is left of the stack.
	 */
	public static ItemStack itemClick(World w, BlockPos pos, EnumFacing side, ItemStack it, DalrolinPlayer pl, EnumHand hand)
	{
		// The stack goes into the hand first, since the block and item calls read it from the
		// player.
		pl.func_184611_a(hand, it);
		IBlockState state = w.func_180495_p(pos);
		// Each hit is at the middle of the face, 0.5 on every axis. The item is used only when the
		// block did not handle the click and the stack is not empty.
		if(!state.func_177230_c().func_180639_a(w, pos, state, pl, hand, side, 0.5F, 0.5F, 0.5F) && !it.func_190926_b())
		{
			// Using the item alone gives back a new stack, which replaces the held one; use on a
			// block changes the held stack in place.
			if(it.func_77973_b().func_180614_a(pl, w, pos, hand, side, 0.5F, 0.5F, 0.5F) != EnumActionResult.SUCCESS)
				pl.func_184611_a(hand, it.func_77973_b().func_77659_a(w, pl, hand).func_188398_b());
		}
		ItemStack rest = pl.func_184586_b(hand);
		// The hand is emptied so the fake player does not carry the stack into the next click.
		pl.func_184611_a(hand, ItemStack.field_190927_a);
		return rest;
	}
}
