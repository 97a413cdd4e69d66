package dalrolin.common.block;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A hole in a block: remembers the block (and meta) it was cut into, which the hole renderer draws.
 */
public class TileEntityHole extends TileEntitySynced
{
	private Block block = Blocks.field_150348_b;
	private int meta;

	public Block getBlock()
	{
		return block;
	}

	public int getMeta()
	{
		return meta;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		// String.valueOf writes the text "null" for a block without a registry name instead of
		// throwing.
		nbt.func_74778_a("block", String.valueOf(block.getRegistryName()));
		nbt.func_74768_a("meta", meta);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		Block b = Block.func_149684_b(nbt.func_74779_i("block"));
		// A name that does not resolve keeps the current block.
		if(b != null)
			block = b;
		meta = nbt.func_74762_e("meta");
	}
}
