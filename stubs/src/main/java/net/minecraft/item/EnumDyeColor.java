// Stand-in for Minecraft's EnumDyeColor (host, not rebuilt): the 16 dye colours with meta, name and translation key.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

public enum EnumDyeColor implements IStringSerializable
{
	WHITE("white", "white"), ORANGE("orange", "orange"), MAGENTA("magenta", "magenta"), LIGHT_BLUE("light_blue", "lightBlue"),
	YELLOW("yellow", "yellow"), LIME("lime", "lime"), PINK("pink", "pink"), GRAY("gray", "gray"), SILVER("silver", "silver"),
	CYAN("cyan", "cyan"), PURPLE("purple", "purple"), BLUE("blue", "blue"), BROWN("brown", "brown"), GREEN("green", "green"),
	RED("red", "red"), BLACK("black", "black");

	private final String name, key;

	EnumDyeColor(String name, String key)
	{
		this.name = name;
		this.key = key;
	}

	public int func_176765_a()
	{
		return ordinal();
	}

	public static EnumDyeColor func_176764_b(int meta)
	{
		return meta < 0 || meta >= values().length ? WHITE : values()[meta];
	}

	public String func_176762_d()
	{
		return key;
	}

	@Override
	public String func_176610_l()
	{
		return name;
	}
}
