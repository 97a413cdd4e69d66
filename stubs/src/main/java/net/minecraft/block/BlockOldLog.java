// Stand-in for Minecraft's BlockOldLog (host, not rebuilt): the oak/spruce/birch/jungle log.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;

public class BlockOldLog extends BlockLog
{
	public static final PropertyEnum<BlockPlanks.EnumType> field_176301_b = PropertyEnum.func_177708_a("variant", BlockPlanks.EnumType.class, t -> t.ordinal() < 4);

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176301_b, field_176299_a);
	}
}
