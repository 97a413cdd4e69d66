// Stand-in for Minecraft's EntityLivingBase (host, not rebuilt): held items and potion effects.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	private final Map<EnumHand, ItemStack> hands = new EnumMap<>(EnumHand.class);
	private final List<PotionEffect> effects = new ArrayList<>();

	public EntityLivingBase(World world)
	{
		super(world);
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

	public ItemStack func_184586_b(EnumHand hand)
	{
		ItemStack s = hands.get(hand);
		return s == null ? ItemStack.field_190927_a : s;
	}

	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		hands.put(hand, stack);
	}

	public ItemStack func_184614_ca()
	{
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	public ItemStack func_184592_cb()
	{
		return func_184586_b(EnumHand.OFF_HAND);
	}

	/**
	 * Does nothing here; Minecraft's starts using the item in that hand.
	 */
	public void func_184598_c(EnumHand hand)
	{
	}

	public void func_70690_d(PotionEffect effect)
	{
		// Replaces an effect of the same potion; Minecraft's merges them, keeping the stronger or
		// longer one.
		effects.removeIf(e -> e.func_188419_a() == effect.func_188419_a());
		effects.add(effect);
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		for(PotionEffect e : effects)
			if(e.func_188419_a() == potion)
				return e;
		return null;
	}

	public EnumHandSide func_184591_cq()
	{
		return EnumHandSide.RIGHT;
	}
}
