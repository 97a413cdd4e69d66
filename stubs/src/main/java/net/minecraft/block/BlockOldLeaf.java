// Stand-in for Minecraft's BlockOldLeaf (host, not rebuilt): the oak/spruce/birch/jungle leaves.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;

public class BlockOldLeaf extends BlockLeaves
{
	public static final PropertyEnum<BlockPlanks.EnumType> field_176239_P = PropertyEnum.func_177708_a("variant", BlockPlanks.EnumType.class, t -> t.ordinal() < 4);

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176239_P, field_176236_b, field_176237_a);
	}
}
