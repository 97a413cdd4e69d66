package dalrolin.common.entity;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.world.World;

/**
 * The evil robot: a skeleton-like archer whose state tells whether it wears armour (drawn by
 * LayerEvilRobot).
 */
public class EntityEvilRobot extends EntitySkeleton
{
	public enum State
	{
		NORMAL(false), ARMORED(true);

		public final boolean hasArmor;

		State(boolean hasArmor)
		{
			this.hasArmor = hasArmor;
		}
	}

	/**
	 * Starts NORMAL; only setState changes it.
	 */
	private State state = State.NORMAL;

	public EntityEvilRobot(World world)
	{
		super(world);
	}

	public State getState()
	{
		return state;
	}

	public void setState(State state)
	{
		this.state = state;
	}
}
