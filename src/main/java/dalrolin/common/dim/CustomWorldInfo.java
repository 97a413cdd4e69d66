package dalrolin.common.dim;

import java.lang.reflect.Field;

import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

/**
 * A dimension's own copy of the world info, so that its time can be set (the derived one ignores it).
 */
public class CustomWorldInfo extends WorldInfo
{
	public CustomWorldInfo(WorldInfo base)
	{
		// Copied from the base's NBT, so later changes to the base don't reach this dimension.
		super(base.func_76082_a(null));
	}

	public static void overwriteWorld(World world, int dimId)
	{
		// Once swapped, later calls keep the existing copy.
		if(world.func_72912_H() instanceof CustomWorldInfo)
			return;
		try
		{
			Field f = World.class.getDeclaredField("field_72986_A");
			f.setAccessible(true);
			f.set(world, new CustomWorldInfo(world.func_72912_H()));
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException("Can't give dimension " + dimId + " its own world info", e);
		}
	}
}
