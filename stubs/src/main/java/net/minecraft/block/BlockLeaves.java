// Stand-in for Minecraft's BlockLeaves (host, not rebuilt): see-through leaves with their decay flags (decay not rebuilt).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;

public abstract class BlockLeaves extends Block
{
	public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
	public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");

	/**
	 * No random ticks here; the game's leaves tick randomly.
	 */
	public BlockLeaves()
	{
		super(Material.field_151584_j);
		func_149672_a(SoundType.field_185850_c);
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return rand.nextInt(20) == 0 ? 1 : 0;
	}
}
