// Stand-in for Minecraft's ItemFood (host, not rebuilt): food values only; eating is not rebuilt.
package net.minecraft.item;

public class ItemFood extends Item
{
	private final int healAmount;
	private final float saturation;

	/**
	 * Unlike Minecraft, the wolf-meat flag is dropped.
	 */
	public ItemFood(int amount, float saturation, boolean isWolfsFavoriteMeat)
	{
		this.healAmount = amount;
		this.saturation = saturation;
	}

	public int func_150905_g(ItemStack stack)
	{
		return healAmount;
	}

	public float func_150906_h(ItemStack stack)
	{
		return saturation;
	}
}
