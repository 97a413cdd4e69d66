// Stand-in for Minecraft's Entity (host, not rebuilt): position, rotation, world, a bounding box and saving.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public int field_70173_aa;

	public Entity(World world)
	{
		field_70170_p = world;
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound nbt);

	protected abstract void func_70014_b(NBTTagCompound nbt);

	/** Saves a live entity under its registered id; one that is not registered (a player) is not saved. */
	public boolean func_70039_c(NBTTagCompound nbt)
	{
		ResourceLocation id = EntityList.func_191301_a(this);
		if(id == null || field_70128_L)
			return false;
		nbt.func_74778_a("id", id.toString());
		// Saves position and rotation under separate keys; Minecraft's uses Pos and Rotation lists
		// and saves more.
		nbt.func_74780_a("PosX", field_70165_t);
		nbt.func_74780_a("PosY", field_70163_u);
		nbt.func_74780_a("PosZ", field_70161_v);
		nbt.func_74776_a("Yaw", field_70177_z);
		nbt.func_74776_a("Pitch", field_70125_A);
		func_70014_b(nbt);
		return true;
	}

	public void func_70020_e(NBTTagCompound nbt)
	{
		func_70012_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"), nbt.func_74760_g("Yaw"), nbt.func_74760_g("Pitch"));
		func_70037_a(nbt);
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	/**
	 * Built on each call from position and size; Minecraft's keeps a stored box.
	 */
	public AxisAlignedBB func_174813_aQ()
	{
		double w = field_70130_N / 2.0;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	public BlockPos func_180425_c()
	{
		return new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));
	}

	public float func_70047_e()
	{
		return field_70131_O * 0.85F;
	}

	public EnumFacing func_174811_aO()
	{
		return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}

	public void func_70071_h_()
	{
		// Only counts ticks; Minecraft's also handles fire, water and portals.
		field_70173_aa++;
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}
}
