package dalrolin.common.block;

import dalrolin.depend.api.helper.HelperRenderBlocks;
import dalrolin.depend.api.helper.MiniWorld;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.Vec3d;

/**
 * A tree falling over: the blocks above the tile (5 wide, height high) are captured once and tip
 * toward the fall direction while ticks run down from maxticks to 0.
 */
public class TileEntityFallingTree extends TileEntitySynced implements ITickable
{
	/**
	 * ticks counts down from maxticks; both start at 20.
	 */
	public int ticks = 20, maxticks = 20;
	private EnumFacing fall = EnumFacing.NORTH;
	private int height = 8;
	private MiniWorld mini;

	@Override
	public void func_73660_a()
	{
		// Stops at 0 and stays there.
		if(ticks > 0)
			ticks--;
	}

	/**
	 * The captured tree, turning about the axis that tips its top toward the fall direction, around
	 * the centre of this tile's block.
	 */
	public MiniWorld getMiniWorld()
	{
		if(mini == null && field_145850_b != null)
			mini = HelperRenderBlocks.create(field_145850_b, field_174879_c.func_177982_a(-2, 0, -2), field_174879_c.func_177982_a(3, height, 3), fall.func_176735_f(), new Vec3d(0.5, 0.5 - height / 2, 0.5));
		return mini;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("ticks", ticks);
		nbt.func_74768_a("maxticks", maxticks);
		// fall is stored as its horizontal index and read back the same way, so only horizontal
		// directions survive a save.
		nbt.func_74768_a("fall", fall.func_176736_b());
		nbt.func_74768_a("height", height);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Missing keys load as 0, so such a tree has no ticks and no height.
		ticks = nbt.func_74762_e("ticks");
		maxticks = nbt.func_74762_e("maxticks");
		fall = EnumFacing.func_176731_b(nbt.func_74762_e("fall"));
		height = nbt.func_74762_e("height");
	}
}
