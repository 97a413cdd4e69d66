package dalrolin.common.item;

import dalrolin.common.FPMain;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;

/**
 * A paint tank of one dye colour, the colour item of the airbrush recipes.
 */
public class ItemLackTank extends Item
{
	/**
	 * Indexed by the dye meta. An entry stays null until that colour's tank is constructed.
	 */
	private static final Item[] tanks = new Item[EnumDyeColor.values().length];

	public final EnumDyeColor color;

	public ItemLackTank(EnumDyeColor color)
	{
		this.color = color;
		// A second tank of the same colour replaces the first one here.
		tanks[color.func_176765_a()] = this;
		func_77637_a(FPMain.tab_items);
	}

	public static Item getItemFromColor(EnumDyeColor color)
	{
		return tanks[color.func_176765_a()];
	}
}
