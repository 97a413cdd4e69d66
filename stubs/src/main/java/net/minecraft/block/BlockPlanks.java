// Stand-in for Minecraft's BlockPlanks (host, not rebuilt): only the wood types.
package net.minecraft.block;

import net.minecraft.util.IStringSerializable;

/**
 * Not a Block here, unlike Minecraft's BlockPlanks.
 */
public class BlockPlanks
{
	public enum EnumType implements IStringSerializable
	{
		OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK;

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
