// Stand-in for Minecraft's EntityItem (host, not rebuilt): a dropped stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world);
		this.field_70130_N = 0.25F;
		this.field_70131_O = 0.25F;
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** Nothing of it is saved here. */
	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
	}

	public ItemStack func_92059_d()
	{
		return stack;
	}

	/**
	 * Ignored here; Minecraft sets the pickup delay.
	 */
	public void func_174867_a(int ticks)
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(stack.func_190926_b())
			func_70106_y();
	}
}
