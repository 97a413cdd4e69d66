package dalrolin.api.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block the airbrush can colour. Both methods return the state the block turns into, or the given
 * state itself when nothing changes.
 */
public interface IBlockColorAble
{
	/**
	 * Called with the block's current state at pos; col is the dye applied.
	 */
	IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor col);

	/**
	 * Counterpart of setColor; it returns the given state when nothing changes.
	 */
	IBlockState removeColor(World w, BlockPos pos, IBlockState state);

	/**
	 * Only the default state of a block class with this annotation is asked for its colours.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface OnlyDefaultState
	{
	}
}
